// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only): position lookups that run past the ends of the title list.
package net.lucode.hackware.magicindicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {
    /** The title at [index]; past either end, a title of the same width shifted beyond the last/first one. */
    public static PositionData getPositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        PositionData reference;
        int offset;
        if (index < 0) {
            offset = index;
            reference = positionDataList.get(0);
        } else {
            offset = index - positionDataList.size() + 1;
            reference = positionDataList.get(positionDataList.size() - 1);
        }
        result.left = reference.left + offset * reference.width();
        result.top = reference.top;
        result.right = reference.right + offset * reference.width();
        result.bottom = reference.bottom;
        result.contentLeft = reference.contentLeft + offset * reference.width();
        result.contentTop = reference.contentTop;
        result.contentRight = reference.contentRight + offset * reference.width();
        result.contentBottom = reference.contentBottom;
        return result;
    }
}
