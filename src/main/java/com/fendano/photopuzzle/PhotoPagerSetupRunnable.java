/*
 * Builds the photo ViewPager in code, stores it in mainActivity.pager and attaches it inside
 * Main's R.id.photos container.
 */
package com.fendano.photopuzzle;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fendano.PhotoPuzzle.R;

class PhotoPagerSetupRunnable implements Runnable{
    final Main mainActivity;
    PhotoPagerSetupRunnable(Main mainActivity){
        this.mainActivity = mainActivity;
    }
@Override
public void run() {
    mainActivity.pager = new ViewPager(mainActivity);
    // Keeps one page built on each side of the current one.
    mainActivity.pager.setOffscreenPageLimit(1);
    mainActivity.pager.setAdapter(new PhotoPagerAdapter(mainActivity));
    ((ViewGroup) mainActivity.findViewById(R.id.photos)).addView(mainActivity.pager);
}
}
