/*
 * Binds each Game in the list to one item_recycler_games row, showing its title and loading its
 * cover into an image view clipped to rounded corners.
 */
package com.app.store.view.adapter;

import android.widget.ImageView;

import app.store.common.CommonUtils;
import app.store.common.ImageLoader;

import com.app.store.entity.Game;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gbgame.poolking.R;

import java.util.List;

public class GamesAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    public GamesAdapter(List<Game> data) {
        super(R.layout.item_recycler_games, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Game item) {
        holder.setText(R.id.itemTitle, item.getTitle());
        final ImageView imageView = holder.getView(R.id.itemCover);
        // The 12dp radius is converted to pixels so it scales with screen density, and it is set
        // again on every bind because rows are reused.
        CommonUtils.setRoundOutline(imageView, CommonUtils.dpToPx(12.0F));
        ImageLoader.load(imageView, item.getCover());
    }
}
