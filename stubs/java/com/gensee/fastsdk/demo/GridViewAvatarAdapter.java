// Stand-in for the Gensee live SDK (not served): the emoticon grid of the chat input; a tapped emoticon goes to
// SelectAvatarInterface. The emoticons are plain characters, so there is no picture to pass.
package com.gensee.fastsdk.demo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class GridViewAvatarAdapter extends ArrayAdapter<String> {
    private static final String[] AVATARS = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D",
            "\uD83D\uDE22", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF39"};

    public interface SelectAvatarInterface {
        void selectAvatar(String name, Drawable resId);
    }

    private final SelectAvatarInterface selectAvatar;

    public GridViewAvatarAdapter(Context context, SelectAvatarInterface selectAvatar) {
        super(context, android.R.layout.simple_list_item_1, AVATARS);
        this.selectAvatar = selectAvatar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(v -> selectAvatar.selectAvatar(getItem(position), null));
        return view;
    }
}
