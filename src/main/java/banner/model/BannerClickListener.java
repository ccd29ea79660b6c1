/*
 * Callback for a banner tap, given the tapped position and its BannerLayout.
 */
package banner.model;

import com.caltatia.businessbase.widget.banner.BannerLayout;

public interface BannerClickListener {
    void onBannerClick(int position, BannerLayout layout);
}
