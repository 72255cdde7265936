/*
 * Builds the viewer in code on each call. A copy of the list feeds a ViewPager2 adapter whose
 * pages are ImageViews filled by Glide, while a page callback keeps a TextView counter over the
 * pager in step. The dialog is captured by the page click listeners, so a tap on any page
 * dismisses it.
 */
package com.brarenia.xunjiestar.widget.photoview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen photo viewer: a black dialog paging through the photos (URLs, file paths or
 * content URIs, loaded with Glide), opened at the given position with an "n/total" counter. A tap
 * on a photo closes it.
 */
public class PhotoViewUtil {

    private PhotoViewUtil() {
    }

    public static void showPhotoView(Context context, List<String> photos, int position) {
        if (context == null || photos == null || photos.isEmpty()) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // A copy, so changes to the caller's list after this call do not alter the pages or the
        // count.
        final List<String> list = new ArrayList<>(photos);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        FrameLayout.LayoutParams counterParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Converts 40 dp to pixels: at density 2 the counter sits 80 px below the top.
        counterParams.topMargin = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.addView(counter, counterParams);

        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any page closes the whole dialog.
                imageView.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
                // Glide.with(itemView) ties the load to the page view, and binding a recycled page
                // replaces its previous request.
                Glide.with(holder.itemView).load(list.get(pos)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                // The counter is one-based: page index 2 of 5 shows 3/5.
                counter.setText(String.format(Locale.ROOT, "%d/%d", pos + 1, list.size()));
            }
        });
        // Clamps the start into range: position 7 with 5 photos opens the last page, and -2 opens
        // the first.
        int start = Math.max(0, Math.min(position, list.size() - 1));
        pager.setCurrentItem(start, false);
        // Written directly for the start page; the callback keeps it current on later swipes.
        counter.setText(String.format(Locale.ROOT, "%d/%d", start + 1, list.size()));

        dialog.setContentView(root);
        dialog.show();
    }
}
