// Stands in for com.synnapps:carouselview (not served): gives the view of a page.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
