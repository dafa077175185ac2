package com.cydelin.ui.trailer;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.YoutubePlayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.media.MovieItem;
import app.prefs.SettingsManager;
import app.ui.ViewUtils2;
import dagger.android.AndroidInjection;
import genres.CastTrack;

/**
 * Trailer preview of one title (intent extra "movie"): plays its trailer the way the settings'
 * trailer source asks ("All" offers the YouTube trailer and the preview clip, "Youtube" the
 * YouTube trailer, otherwise the preview clip) and shows the title's details under it. The
 * rendering of a delivered MovieItem is the observer e.b.c_2 / a.s_2 (default kinds) or
 * app.ads.ActionDispatcher2 (default kind) on {@link #movieData}.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    @Inject
    public SettingsManager settingsManager;

    /** The title on show; the trailer observers are registered on it. */
    public final MutableLiveData<MovieItem> movieData = new MutableLiveData<>();

    public MovieItem movie;
    public ImageView backdrop;
    public TextView title;
    public TextView rating;
    public TextView overview;
    public TextView genres;
    public TextView releaseDate;
    public Button playButton;
    public Button detailsButton;
    public LinearLayout content;

    /** What the play button starts: a YouTube key or a clip URL. */
    public String trailerUrl;
    public boolean trailerIsYoutube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setupViews();
        movie = getIntent().getParcelableExtra("movie");
        movieData.observe(this, new com.applovin.exoplayer2.e.b.c_2(this, 0));
        if (movie != null) {
            movieData.setValue(movie);
        }
    }

    public void setupViews() {
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        backdrop = new ImageView(this);
        backdrop.setAdjustViewBounds(true);
        title = new TextView(this);
        rating = new TextView(this);
        releaseDate = new TextView(this);
        genres = new TextView(this);
        overview = new TextView(this);
        playButton = new Button(this);
        playButton.setText("Play");
        detailsButton = new Button(this);
        detailsButton.setText("Details");
        content.addView(backdrop);
        content.addView(title);
        content.addView(rating);
        content.addView(releaseDate);
        content.addView(genres);
        content.addView(overview);
        content.addView(playButton);
        content.addView(detailsButton);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    /** Source "All": a chooser between the YouTube trailer (key) and the preview clip (url). */
    public void playAllTrailers(String youtubeKey, String name, String idOrImage, String previewUrl) {
        List<String> labels = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        if (youtubeKey != null && !youtubeKey.isEmpty()) {
            labels.add("Youtube");
            urls.add(youtubeKey);
        }
        if (previewUrl != null && !previewUrl.isEmpty()) {
            labels.add("Preview");
            urls.add(previewUrl);
        }
        if (urls.isEmpty()) {
            app.ui.Dialogs.showNoTrailerDialog(this);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(name)
                .setItems(labels.toArray(new String[0]), (dialog, which) ->
                        playTrailer(urls.get(which), name, idOrImage, "Youtube".equals(labels.get(which))))
                .show();
    }

    public void showTrailerChooser(String youtubeKey, String image, String id, String previewUrl) {
        playAllTrailers(youtubeKey, movie == null ? null : movie.getTitle(), id, previewUrl);
    }

    /** youtube: url is a YouTube key, played by the YouTube screen; else a clip URL, opened by the device's player. */
    public void playTrailer(String url, String name, String idOrImage, boolean youtube) {
        trailerUrl = url;
        trailerIsYoutube = youtube;
        if (youtube) {
            Intent intent = new Intent(this, YoutubePlayer.class);
            intent.putExtra("link", url);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            startActivity(intent);
        }
    }

    public void loadBackdrop(String url) {
        ViewUtils2.loadImage(this, backdrop, url);
    }

    public void showPoster(String url) {
        loadBackdrop(url);
    }

    public void showTitle(String text) {
        title.setText(text);
    }

    public void showOverview(String text) {
        overview.setText(text);
    }

    public void showRating(Float vote) {
        rating.setText(vote == null ? "" : String.valueOf(vote));
    }

    public void showReleaseDate(String date) {
        releaseDate.setText(date);
    }

    public void showGenres(List<CastTrack> list) {
        StringBuilder text = new StringBuilder();
        if (list != null) {
            for (CastTrack genre : list) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(genre.getName());
            }
        }
        genres.setText(text);
    }

    /** The play button plays the trailer chosen last again. */
    public void setupPlayer() {
        playButton.setOnClickListener(v -> {
            if (trailerUrl != null) {
                playTrailer(trailerUrl, movie == null ? null : movie.getTitle(), null, trailerIsYoutube);
            }
        });
    }

    public void setupPlayerControls() {
        setupPlayer();
    }

    /** The details button opens the title's detail screen. */
    public void setupButtons() {
        detailsButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, MovieDetailsActivity.class);
            intent.putExtra("movie", movie);
            startActivity(intent);
        });
    }

    public void bindMovie(MovieItem item) {
        this.movie = item;
    }
}
