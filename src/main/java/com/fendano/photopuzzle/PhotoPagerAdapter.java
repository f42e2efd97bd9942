/*
 * Feeds the pager one ImageView per drawable in photos. Main.play reads the same static array at
 * the pager's current index, so the page shown and the puzzle photo always match. Each page is
 * built in instantiateItem, and the view itself serves as the page key, which isViewFromObject
 * compares by identity.
 */
package com.fendano.photopuzzle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fendano.PhotoPuzzle.R;

class PhotoPagerAdapter extends PagerAdapter{
	static final int[] photos = {R.drawable.photo1, R.drawable.photo2, R.drawable.photo3};
	final Main mainActivity;
	PhotoPagerAdapter(Main mainActivity){
		this.mainActivity = mainActivity;
	}

	@Override
	public int getCount(){
		return photos.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object){
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position){
		ImageView photo = new ImageView(mainActivity);
		photo.setImageResource(photos[position]);
		container.addView(photo);
		return photo;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((View)object);
	}
}
