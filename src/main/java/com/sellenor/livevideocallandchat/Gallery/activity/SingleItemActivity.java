/*
 * Full-screen viewer for the media list held in MediaGalleryFragment.mediaItems: a ViewPager shows
 * one item at a time, and a Gallery strip below it shows thumbnails of the same list. Both
 * adapters index that one shared list, so a position means the same item in each, and both open at
 * the position intent extra, which defaults to 0. The page and click listeners, which receive this
 * activity, keep the two in step after that.
 */
package com.sellenor.livevideocallandchat.Gallery.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;

import app.gallery.MediaGalleryFragment;

import com.bumptech.glide.Glide;

import app.gallery.handlers.SingleItemClickListener;
import app.gallery.handlers.SingleItemGcListener;
import app.gallery.handlers.SingleItemPageListener;

import app.media.model.MediaItem;

import androidx.viewpager.widget.PagerAdapter;

public class SingleItemActivity extends AppCompatActivity {

    /**
     * Large swipeable view whose page index matches bottomGallery's item index.
     */
    public ViewPager pager;
    public Gallery bottomGallery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);

        try {
            System.gc();
        } catch (Exception e) {
        }

        //Initialize widgets
        pager = findViewById(R.id.pager);
        bottomGallery = findViewById(R.id.bottom_gallery);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        //Set the adapter for Big pager
        pager.setAdapter(new ImagePagerAdapter(SingleItemActivity.this, MediaGalleryFragment.mediaItems));
        // Uses the same extra as bottomGallery below, so both start on the same item.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        //Set the adapter for thumbnail gallery
        bottomGallery.setAdapter(new ThumbnailAdapter(getApplicationContext(), MediaGalleryFragment.mediaItems));
        bottomGallery.setSelection(getIntent().getIntExtra("position", 0), true);

        pager.addOnPageChangeListener(new SingleItemPageListener(this));
        bottomGallery.setOnItemClickListener(new SingleItemClickListener(this));

    }

    /*
    Image pager adapter class define the items of Image Pager.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * Holds the list it is given, not a copy, so the page count follows changes to mediaItems.
         */
        public ArrayList<MediaItem> items;
        public Context context;

        public ImagePagerAdapter(Context context, ArrayList<MediaItem> items) {
            super();
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }



        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself as the key, so an identity
            // check is enough to match them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.pager_layout, container, false);

            GestureImageView imageView = itemView.findViewById(R.id.f_image);
            ImageView playBtn = itemView.findViewById(R.id.play_btn);

            // Items labelled "2", in any case, get a play button; the button is hidden on all
            // others.
            playBtn.setVisibility(items.get(position).label.equalsIgnoreCase("2") ? View.VISIBLE : View.GONE);
            playBtn.setOnClickListener(new SingleItemGcListener(this));

            // Loads the item's uri into the zoomable GestureImageView.
            Glide.with(context).load(items.get(position).uri).into(imageView);

            // The page must be added to the container here; destroyItem removes the same view
            // object.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /*
    Thumbnail adapter class define the items of horizontal scroll view.
     */
    class ThumbnailAdapter extends BaseAdapter {

        public Context context;
        public ArrayList<MediaItem> items;

        public ThumbnailAdapter(Context context, ArrayList<MediaItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself as an Integer, not the MediaItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled view is supplied; a reused view keeps its old
            // play-icon state, which is why the icon is set both ways below.
            if (convertView == null) {
                convertView =
                        LayoutInflater.from(context).inflate(R.layout.gallery_thumbnail_layout, parent, false);
            }

            ImageView playBtn = convertView.findViewById(R.id.thumb_play);

            ImageView imageView =
                    (ImageView) convertView.findViewById(R.id.thumb_image);
            // Loads the same uri as the pager page, so the thumbnail and the large view show the
            // same item.
            Glide.with(context).load(items.get(position).uri).into(imageView);
            if (items.get(position).label.equalsIgnoreCase("2")) {
                playBtn.setVisibility(View.VISIBLE);
            } else {
                playBtn.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
