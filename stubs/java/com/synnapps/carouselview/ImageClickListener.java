// Stands in for com.synnapps:carouselview (not served): told which page was tapped.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
