/*
 * Checks the search screen when it is opened as the home page opens it: hot words, the goods list,
 * searching by a word, the stored search history and clearing it, and sorting by price. The
 * history is read from the server's account data and the goods from the screen's adapter, each
 * after waiting for its asynchronous load.
 */
package com.zensatia.purchaser.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.fragment.bean.GoodsBean;
import com.zensatia.purchaser.home.activity.SearchActivity;
import com.zensatia.purchaser.view.TabFlowLayoutCustom;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    /**
     * Returns the account's history array, or an empty one when the server has none, so size
     * checks work whether or not the array exists.
     */
    private JsonArray history() {
        JsonArray words = TestShop.account().getAsJsonArray("historys");
        return words == null ? new JsonArray() : words;
    }

    /** The search screen as the home page's search box opens it. */
    private static SearchActivity fromHome() {
        // The tests always open the screen with this "from" value, as the home page's search box
        // does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("from", "首页");
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void searchListsMatchingGoodsKeepsTheWordAndClearsTheHistory() throws Exception {
        SearchActivity search = fromHome();
        TabFlowLayoutCustom hot = search.findViewById(R.id.search_hot);
        // The hot words load asynchronously, and the seed yields three tags.
        TestShop.await(() -> hot.getChildCount() == 3);
        assertEquals(3, hot.getChildCount());
        // the goods page lists every goods first: the search comes after that answer
        RecyclerView goods = search.findViewById(R.id.commodity_recycler);
        TestShop.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 6);

        ((EditText) search.findViewById(R.id.search_record_content)).setText("苹果");
        TestShop.click(search.findViewById(R.id.search_record));
        // Only one of the six goods matches the word, so the list shrinks from 6 to 1.
        TestShop.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
        assertEquals(1, goods.getAdapter().getItemCount());
        // The word is stored first in the server's history, and the second screen below shows it
        // as a single tag.
        assertEquals("苹果", history().get(0).getAsJsonObject().get("name").getAsString());

        SearchActivity again = fromHome();
        TagFlowLayout words = again.findViewById(R.id.search_history);
        TestShop.await(() -> words.getChildCount() == 1);
        // Deleting is checked on the server's history, not only on the tags.
        TestShop.click(again.findViewById(R.id.search_record_delete));
        TestShop.await(() -> history().size() == 0);
        assertEquals(0, history().size());
    }

    @Test
    public void thePriceTabSortsTheGoodsAndARepeatTapReversesThem() throws Exception {
        SearchActivity search = fromHome();
        RecyclerView goods = search.findViewById(R.id.commodity_recycler);
        TestShop.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 6);
        TestShop.click(search.findViewById(R.id.commodity_price));
        // Waiting on position 3 lets the sorted answer arrive. name returns an empty string until
        // enough rows exist, so the condition never throws while the list is loading.
        TestShop.await(() -> name(goods, 3).equals("花生油"));
        assertEquals("菠菜", name(goods, 0));
        // A second tap reverses the order: with six rows, the goods at position 0 after the first
        // tap ends up at position 5 after the second.
        TestShop.click(search.findViewById(R.id.commodity_price));
        TestShop.await(() -> name(goods, 0).equals("鲜鸡蛋"));
        assertEquals("菠菜", name(goods, 5));
    }

    private static String name(RecyclerView goods, int position) {
        // The adapter is read as a BaseQuickAdapter and each row as GoodsBean.ItemsDTO, which ties
        // this helper to the goods list's adapter type.
        List<?> rows = ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData();
        return rows.size() > position ? ((GoodsBean.ItemsDTO) rows.get(position)).getName() : "";
    }
}
