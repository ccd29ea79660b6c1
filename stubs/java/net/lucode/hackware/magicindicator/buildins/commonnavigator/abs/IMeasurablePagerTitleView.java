// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only): a title that knows where its text is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
