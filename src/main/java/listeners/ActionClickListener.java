/*
 * Shows a series' comments in a dialog pinned to the bottom and stretched to fill the screen,
 * loading them while the dialog is already visible. onClick casts its stored target to the hosting
 * activity and its data to the series, builds the dialog, and starts the comments request with the
 * subscription added to the view model's disposables. The result later fills the count, the list
 * adapter and the empty views on the main thread.
 */
package listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;

import java.util.List;

import app.featured.CommentsAdapter;
import app.media.MovieItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A title's comments button (kind 16): a bottom sheet with the title's comments, their count and a row
 * each, or its empty view. The API has no call that posts a comment, so its field and send button do nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * target must be a ValleVoActivity and data a MovieItem, because onClick casts both and throws
     * ClassCastException otherwise.
     */
    public final Object target;
    public final Object data;

    /** The caller's kind is always 16, the comments sheet. */
    public ActionClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        ValleVoActivity activity = (ValleVoActivity) target;
        MovieItem serie = (MovieItem) data;
        Dialog commentsDialog = new Dialog(activity);
        commentsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentsDialog.setContentView(DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_comments, null, false).getRoot());
        WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, commentsDialog.getWindow());
        androidx.activity.result.d_2.i(commentsDialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        commentsDialog.findViewById(R.id.bt_close).setOnClickListener(v -> commentsDialog.dismiss());
        RecyclerView commentsList = commentsDialog.findViewById(R.id.rv_comments);
        commentsList.setLayoutManager(new LinearLayoutManager(activity));
        // The series id must be a decimal integer string, or parseInt throws before any request is
        // made. The call runs on the io scheduler and delivers on the main thread because the
        // callback changes views.
        activity.viewModel.disposables.add(activity.repository.serviceApi.getMediaComments(Integer.parseInt(serie.getId()), activity.repository.config.getSettings().key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sections -> {
                    List<Object> comments = sections.getComments();
                    ((TextView) commentsDialog.findViewById(R.id.comment_total)).setText(comments.size() + " " + activity.getString(R.string.comments_title_la));
                    commentsList.setAdapter(new CommentsAdapter(comments));
                    // With zero comments the header reads "0" plus the title text and both empty
                    // views show; with 3 comments the header reads "3" and both are hidden.
                    int empty = comments.isEmpty() ? View.VISIBLE : View.GONE;
                    commentsDialog.findViewById(R.id.no_comment_found).setVisibility(empty);
                    commentsDialog.findViewById(R.id.image_view_comment_dialog_empty).setVisibility(empty);
                }, throwable -> Timber.d("%s", throwable.getMessage())));
        // The dialog opens before the response arrives. A failed request is only logged, so the
        // count text and empty views keep whatever the layout shows at first.
        commentsDialog.show();
        // Applies the bottom gravity and the full width and height set above to the window of the
        // shown dialog.
        commentsDialog.getWindow().setAttributes(layoutParams);
    }
}
