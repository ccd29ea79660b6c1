package svga;

import android.view.View;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;

import svgadecoder.SvgaDecoder;
import svgadecoder.SvgaFrameDrawable;
import svgadecoder.SvgaVideoItem;

import org.jetbrains.annotations.NotNull;

public class SvgaLoader {

    /**
     * Decodes a named asset; on decode error the view is left exactly as it was.
     */
    public static void loadSvga(SVGAImageView imageView, String name) {

        SvgaDecoder svgaParser = new SvgaDecoder(imageView.getContext());
        try {
            svgaParser.decodeByName(name, new SvgaDecoder.DecodeCallback() {
                @Override
                public void onDecoded(@NonNull SvgaVideoItem videoItem) {
                    SvgaFrameDrawable drawable = new SvgaFrameDrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.OooOOo();
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Throwable e) {
            // Anything thrown while starting the decode is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Fetches from a URL instead of a name; a failed decode hides the view.
     */
    public static void loadSvgaFromUrl(SVGAImageView imageView, String name)  {

        SvgaDecoder svgaParser = new SvgaDecoder(imageView.getContext());
        try {
            svgaParser.decodeFromUrl(new URL(name),new SvgaDecoder.DecodeCallback() {
                @Override
                public void onDecoded(@NotNull SvgaVideoItem videoItem) {
                    SvgaFrameDrawable drawable = new SvgaFrameDrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.OooOOo();
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    imageView.setVisibility(View.GONE);
                }
            }, null);
        } catch (MalformedURLException e) {
            // A malformed URL is only logged: no callback runs and visibility stays unchanged.
            e.printStackTrace();
        }
    }
}
