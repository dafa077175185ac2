/*
 * Binds a list of untyped comment objects to RecyclerView rows. Each row is inflated through data
 * binding from item_comment. Each bind casts the item at its position to a Map and writes three of
 * its values into the row's text views.
 */
package app.featured;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import java.util.List;
import java.util.Map;

import app.databinding.CommentItemBinding;

/**
 * The rows of the comments sheet (ActionClickListener kind 16): each comment's author, time and text. The
 * server's comments come as Gson's maps (HomeSections keeps them as plain objects).
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * The list is stored as given and read on every count and bind, so changes to it show only
     * after the adapter is notified.
     */
    public final List<Object> items;

    public CommentsAdapter(List<Object> items) {
        this.items = items;
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Every element must be a Map; any other type throws ClassCastException here when its row
        // binds.
        Map<?, ?> comment = (Map<?, ?>) items.get(position);
        // The text views are looked up by id on the binding's root rather than through binding
        // fields; a missing key yields the text "null", since String.valueOf turns a null value
        // into that word.
        View row = holder.binding.getRoot();
        ((TextView) row.findViewById(R.id.text_view_name_item_comment)).setText(String.valueOf(comment.get("user_name")));
        ((TextView) row.findViewById(R.id.text_view_time_item_comment)).setText(String.valueOf(comment.get("created_at")));
        ((TextView) row.findViewById(R.id.text_view_content_item_comment)).setText(String.valueOf(comment.get("comment")));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
