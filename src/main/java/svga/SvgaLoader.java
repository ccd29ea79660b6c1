/*
 * Plays SVGA animations in an SVGAImageView, from a bundled asset or from a URL. Each call builds
 * a new SVGAParser on the view's context; after a successful parse the result is wrapped in an
 * SVGADrawable, set on the view, started and then made visible.
 */
package svga;

import android.view.View;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

public class SvgaLoader {

    public static void loadSvga(SVGAImageView imageView, String name) {

        SVGAParser svgaParser = new SVGAParser(imageView.getContext());
        try {
            // A failed asset parse leaves the view as it was, and any Throwable thrown while
            // starting the decode is printed and swallowed.
            svgaParser.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void loadSvgaFromUrl(SVGAImageView imageView, String name)  {

        SVGAParser svgaParser = new SVGAParser(imageView.getContext());
        try {
            // name must be a full URL: a malformed one throws before any request and is only
            // printed. A parse error hides the view.
            svgaParser.decodeFromURL(new URL(name),new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    imageView.setVisibility(View.GONE);
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
