/*
 * Runs a three-page onboarding pager of guide images that leads to MerchantLoginActivity. initView
 * first records isFirst as false, wires the skip button, and builds the pager. The skip button and
 * the start button on the last page both open the login screen and finish. Each page's content
 * area, image width and button margin are scaled from the screen height against an 812-unit
 * design.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.base.BaseActivity2;
import com.rentario.guikejia.merchant.util.SPUtil;

public class GuideActivity extends BaseActivity2 {
    private LayoutInflater inflater;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.jump_btn)
    TextView jump_btn;
    @Override
    protected void initView() {
        // Stores false under isFirst in the "constant" store before anything else, so the write
        // happens even if the user leaves on the first page.
        SPUtil.write("constant","isFirst",false);
        jump_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MerchantLoginActivity.class);
                finishAnim();
            }
        });
        // The inflater must be ready before initViewPager, because instantiateItem uses it for
        // every page.
        inflater = LayoutInflater.from(this);
        initViewPager();
    }

    private void initViewPager() {
        final int[] res = new int[]{R.mipmap.guide_one, R.mipmap.guide_two,
                R.mipmap.guide_three};
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The skip button is hidden on the last page, where the start button takes its
                // place.
                if (position == res.length - 1){
                    jump_btn.setVisibility(View.GONE);
                }else {
                    jump_btn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return res.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final View view = inflater.inflate(R.layout.item_guide, null, false);
                ImageView img_bg = view.findViewById(R.id.img_bg);
                TextView start_btn = view.findViewById(R.id.start_btn);


                img_bg.setBackgroundResource(res[position]);
                // Only the last page shows and wires the start button.
                if (position == res.length - 1) {
                    start_btn.setVisibility(View.VISIBLE);
                    start_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity(MerchantLoginActivity.class);
                            finishAnim();
                        }
                    });
                } else {
                    start_btn.setVisibility(View.GONE);
                }
                View contentView = view.findViewById(R.id.content_layout);

                // sizes scaled from a design 812 units high
                float screenHeight = ScreenUtils.getScreenHeight(GuideActivity.this);
                // The content takes 596 of the 812 design units of height. Example: a 1624 px
                // screen gives a height of 1624·596/812 = 1192 and a button margin of 1624·30/812
                // = 60. It also gives an image width of 375·1192/596 = 750, which keeps the
                // design's 375 by 596 proportions.
                float height = screenHeight * 596f / 812f;

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.height = (int) height;
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                contentView.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) start_btn.getLayoutParams();
                btnLayoutParams.bottomMargin = (int) (screenHeight * 30f / 812f);
                start_btn.setLayoutParams(btnLayoutParams);

                RelativeLayout.LayoutParams imgBgLayoutParams = (RelativeLayout.LayoutParams) img_bg.getLayoutParams();
                imgBgLayoutParams.width = (int) (375f * height / 596f);
                img_bg.setLayoutParams(imgBgLayoutParams);
                // The inflated view is both added to the container and returned as the page key.
                // isViewFromObject matches by identity, and destroyItem removes that same view.
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

}
