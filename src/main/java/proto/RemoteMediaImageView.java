/*
 * Shows artwork in an ImageView for the media item playing in an attached cast session, falling
 * back to a placeholder view or bitmap. The constructor takes an optional ImageSelector from the
 * cast context's options and creates an ImageFetcher. attachSession wires the fetcher's listener,
 * shows the placeholder and starts a load, and refresh repeats the load. detachSession clears the
 * fetcher, restores the placeholder and drops the client. updateFromMediaInfo prefers the
 * selector's choice and otherwise uses the first image in the item's metadata.
 */
package proto;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import callbacks.ControllerCallback;
import com.google.android.gms.cast.MediaInfo;
import images.RemoteImage;
import imaging.ImageFetcher;
import media.ImageSelector;
import media.ImageSpec;
import media.MediaOptions;
import media.PlaybackClient;
import ui.SessionViewController;
import views.ViewOptions;

import java.util.List;

public final class RemoteMediaImageView extends SessionViewController {
    public final ImageView imageView;
    public final ImageSpec sessionManager;
    @Nullable
    public final ViewOptions mediaInfoHolder;
    @Nullable
    public final Bitmap placeholderBitmap;
    @Nullable
    public final View placeholderView;
    @Nullable
    public final ImageSelector mediaTrackInfo;
    public final ImageFetcher imageLoader;

    /**
     * placeholderBitmap is always null from this constructor, so only placeholderView can act as
     * the placeholder.
     */
    public RemoteMediaImageView(ImageView imageView, Context context, ImageSpec sessionManager, @Nullable View placeholderView, @Nullable ViewOptions mediaInfoHolder) {
        this.imageView = imageView;
        this.sessionManager = sessionManager;
        this.mediaInfoHolder = mediaInfoHolder;
        this.placeholderBitmap = null;
        this.placeholderView = placeholderView;
        // A null cast context or missing options leaves mediaTrackInfo null, and image choice then
        // falls back to the first metadata image.
        mg.b_2 castContext = mg.b_2.i(context);
        ImageSelector selector = null;
        if (castContext != null) {
            MediaOptions mediaOptions = MediaOptions.of(castContext.b());
            if (mediaOptions != null) {
                selector = mediaOptions.getImageSelector();
            }
        }
        this.mediaTrackInfo = selector;
        this.imageLoader = new ImageFetcher(context.getApplicationContext());
    }

    @Override // ui.SessionViewController
    public final void attachSession(mg.e_2 session) {
        super.attachSession(session);
        // The listener is installed before updateFromMediaInfo runs, so the first load already has
        // a receiver.
        this.imageLoader.listener = new ControllerCallback(this, 8);
        this.showPlaceholder();
        this.updateFromMediaInfo();
    }

    @Override // ui.SessionViewController
    public final void detachSession() {
        this.imageLoader.clear();
        this.showPlaceholder();
        // With client cleared, later refresh calls fall through to the placeholder branch.
        this.client = null;
    }

    public final void showPlaceholder() {
        View view = this.placeholderView;
        if (view != null) {
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the hidden image still keeps its
            // layout space.
            view.setVisibility(0);
            this.imageView.setVisibility(4);
        }
        Bitmap bitmap = this.placeholderBitmap;
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }

    // Loads the current item's image, or shows the placeholder when there is none.
    public final void updateFromMediaInfo() {
        PlaybackClient client = this.client;
        if (client != null && client.hasSession()) {
            MediaInfo mediaInfo = client.currentMediaInfo();
            Uri uri = null;
            if (mediaInfo != null) {
                lg.k_2 mediaMetadata = lg.k_2.of(mediaInfo);
                ImageSelector selector = this.mediaTrackInfo;
                RemoteImage image;
                Uri imageUri;
                // The selector path needs a selector, metadata, a selected image and that image's
                // url; any null among them drops to the first-image fallback.
                if (selector != null && mediaMetadata != null && (image = selector.select(mediaMetadata, this.sessionManager)) != null && (imageUri = image.url) != null) {
                    uri = imageUri;
                } else {
                    lg.k_2 metadata = lg.k_2.of(mediaInfo);
                    if (metadata != null) {
                        List imageList = metadata.a;
                        if (imageList != null && imageList.size() > 0) {
                            uri = ((RemoteImage) metadata.a.get(0)).url;
                        }
                    }
                }
            }
            // A missing uri, for example from metadata with an empty image list, shows the
            // placeholder instead of loading.
            if (uri == null) {
                this.showPlaceholder();
                return;
            }
            this.imageLoader.load(uri);
            return;
        }
        this.showPlaceholder();
    }

    @Override // ui.SessionViewController
    public final void refresh() {
        this.updateFromMediaInfo();
    }
}
