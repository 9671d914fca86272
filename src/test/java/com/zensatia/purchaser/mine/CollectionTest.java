package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.mine.activity.MyCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        TestShop.login();
    }

    @Test
    public void collectionListsTheCollectedGoodsNewestFirst() throws Exception {
        JsonArray follows = new JsonArray();
        for (int goodsId : new int[]{1001, 2001}) {
            JsonObject follow = new JsonObject();
            follow.addProperty("goods_id", goodsId);
            follows.add(follow);
        }
        TestShop.account().add("goods_follows", follows);
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView goods = screen.findViewById(R.id.commodity_recycler);
        TestShop.await(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("东北大米", ((com.zensatia.purchaser.mine.bean.MyCollectionBean.ItemsDTO)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().get(0)).getName());
    }
}
