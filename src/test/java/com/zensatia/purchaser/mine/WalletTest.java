/*
 * Exercises the wallet and bank-card screens against a fresh seeded shop server with a logged-in
 * account: the balance and bill list, recharge through the QR page, adding and deleting cards, and
 * withdrawing to a card. The server counts money in hundredths, so a TestShop.balance() of 30000
 * is the 300.00 the wallet shows. Screens started by another screen are built by next from the
 * intent that was actually started, so each step follows the app's own navigation.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.bank.AddBankActivity;
import com.zensatia.purchaser.bank.BankManagerActivity;
import com.zensatia.purchaser.bank.CheckBankActivity;
import com.zensatia.purchaser.bank.ReflectActivity;
import com.zensatia.purchaser.bank.ReflectHistoryActivity;
import com.zensatia.purchaser.mine.activity.MyWalletActivity;
import com.zensatia.purchaser.mine.activity.QrCodeDownLoadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    /**
     * Takes one started intent off the shadow's record and fails unless it targets screen, so a
     * wrong navigation shows up here rather than later as a missing view.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits for both the balance text and MyWalletActivity's list; that list is static, so it
     * belongs to the class and is shared across wallet instances rather than owned by this one.
     */
    private static MyWalletActivity wallet() throws InterruptedException {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.wallet_balance);
        TestShop.await(() -> balance.getText().length() > 0 && !MyWalletActivity.list.isEmpty());
        return wallet;
    }

    /**
     * Reads the card count from the server's account rather than the screen, so it reflects what
     * was really saved.
     */
    private int cards() {
        return TestShop.account().getAsJsonArray("bank_cards").size();
    }

    @Test
    public void walletShowsTheBalanceAndBillAndRechargeOpensTheQrPage() throws Exception {
        MyWalletActivity wallet = wallet();
        // The seeded 30000 hundredths are shown as 300.00.
        assertEquals("300.00", ((TextView) wallet.findViewById(R.id.wallet_balance)).getText().toString());
        RecyclerView bill = wallet.findViewById(R.id.rlv_wallet);
        // The seeded account has two bill lines.
        TestShop.await(() -> bill.getAdapter().getItemCount() == 2);
        assertEquals(2, bill.getAdapter().getItemCount());

        TestShop.click(wallet.findViewById(R.id.wallet_Recharge));
        QrCodeDownLoadActivity qr = next(wallet, QrCodeDownLoadActivity.class);
        ImageView picture = qr.findViewById(R.id.img_qrcode);
        TestShop.await(() -> picture.getDrawable() != null);
        // With write access granted, save skips the permission prompt and goes straight to
        // fetching the picture.
        shadowOf(qr.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestShop.click(qr.findViewById(R.id.save_qrcode));
        // the picture is fetched again for the gallery (which the host may not keep: 保存失败)
        TestShop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Any toast other than the download failure passes, so this checks that the picture was
        // fetched, not that it was saved.
        assertNotEquals("图片下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addAChosenBanksCardThenListAndDeleteCards() throws Exception {
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        TestShop.click(add.findViewById(R.id.tv_bank_add_bank));
        ShadowActivity.IntentForResult chooser = shadowOf(add).getNextStartedActivityForResult();
        CheckBankActivity check = Robolectric.buildActivity(CheckBankActivity.class, chooser.intent).setup().get();
        RecyclerView banks = check.findViewById(R.id.rlv_banklist);
        // The bank chooser lists three banks, and row 2 is the one whose name then shows on the
        // add screen.
        TestShop.await(() -> banks.getAdapter().getItemCount() == 3);
        TestShop.click(TestShop.row(banks, 2));
        // The chooser's result is handed back by hand, which is what writes the chosen bank's name
        // into the add screen.
        shadowOf(add).receiveResult(chooser.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals("中国建设银行", ((TextView) add.findViewById(R.id.tv_bank_add_bank)).getText().toString());

        ((EditText) add.findViewById(R.id.et_name_add_bank)).setText("王明");
        ((EditText) add.findViewById(R.id.et_number_add_bank)).setText("6227001234567890123");
        TestShop.click(add.findViewById(R.id.tv_submit_add_bank));
        TestShop.await(add::isFinishing);
        // The seeded account had one card, so a successful add makes two.
        assertEquals(2, cards());

        BankManagerActivity manager = Robolectric.buildActivity(BankManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.rv_bank_manager);
        TestShop.await(() -> list.getAdapter().getItemCount() == 2);
        // Tapping a card row asks for confirmation before deleting; after confirming, the server
        // drops to one card and the list reloads to match.
        TestShop.click(TestShop.row(list, 0));
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        TestShop.await(() -> cards() == 1);
        TestShop.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withdrawToACardAndSeeItInTheHistory() throws Exception {
        MyWalletActivity wallet = wallet();
        TestShop.click(wallet.findViewById(R.id.wallet_reflect));
        ReflectActivity reflect = next(wallet, ReflectActivity.class);
        EditText amount = reflect.findViewById(R.id.reflect_number);
        // the card is picked from the sheet of the shop's cards
        TestShop.click(reflect.findViewById(R.id.ll_top));
        // The card sheet is a DialogFragment added under the tag "wallet", and its dialog holds
        // the card list.
        Dialog cards = ((DialogFragment) reflect.getSupportFragmentManager().findFragmentByTag("wallet")).getDialog();
        TextView card = reflect.findViewById(R.id.reflect_bankcard);
        // The field is cleared first, so text appearing after the tap proves that the pick filled
        // it.
        card.setText("");
        TestShop.click(TestShop.row(cards.findViewById(R.id.dialog_reflect_recycler), 0));
        assertTrue(card.getText().length() > 0);

        amount.setText("500");
        TestShop.click(reflect.findViewById(R.id.recharge_submit));
        TestShop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // 500.00 is more than the 300.00 balance, so the screen refuses it and the account stays
        // unchanged for the next attempt.
        assertEquals("提现金额超过可用余额", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        TestShop.click(reflect.findViewById(R.id.recharge_submit));
        TestShop.await(reflect::isFinishing);
        assertTrue(reflect.isFinishing());
        // 300.00 less the 100.00 withdrawn leaves 20000 hundredths.
        assertEquals(20000, TestShop.balance());
        JsonObject account = TestShop.account();
        // the withdrawal is a bill line of its own
        assertEquals(3, account.getAsJsonArray("bills").size());
        // the wallet shows the new balance and the withdrawal's bill line
        TextView balance = wallet.findViewById(R.id.wallet_balance);
        // The wallet opened at the start picks up the new balance without being rebuilt.
        TestShop.await(() -> balance.getText().toString().equals("200.00"));
        assertEquals("200.00", balance.getText().toString());
        TestShop.await(() -> TestShop.rows(wallet, R.id.rlv_wallet) == 3);
        assertEquals(3, TestShop.rows(wallet, R.id.rlv_wallet));

        ReflectHistoryActivity history = Robolectric.buildActivity(ReflectHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.reflect_history_recycler);
        TestShop.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView time = TestShop.row(list, 0).findViewById(R.id.reflect_history_time);
        // The time must begin with a date of four-digit year, two-digit month and two-digit day,
        // followed by a space.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} .*"));
    }
}
