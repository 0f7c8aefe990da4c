/*
 * A settings panel that holds a stack of list pages, where each page is a RecyclerView backed by a
 * SettingsAdapter keyed by a page name. pushPage adds a page to pages, adapters and listContainer.
 * The new page slides in from the right while the page below shifts half a width left, and the
 * title fades to the string resource named after the page. goBack reverses this for the top page.
 * When only the root page is left, goBack slides the whole panel out instead. The constructor
 * pushes "settings_main" as the root page before setMainActivity can run, so the root adapter
 * receives a null mainActivity.
 */
package fast.explorer.secure.android.webbrowser.settings.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fast.explorer.secure.android.webbrowser.MainActivity;
import fast.explorer.secure.android.webbrowser.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingsAdapter;

public class SettingsView extends RelativeLayout {

    public TextView titleView;
    public RelativeLayout listContainer;
    public List<View> pages;
    public List<SettingsAdapter> adapters;
    public int currentIndex;
    public MainActivity mainActivity;

    public SettingsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupView(context);
    }

    private void setupView(Context context) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.setting_view, null));
        this.titleView = findViewById(R.id.nav_text);
        this.listContainer = findViewById(R.id.list_container);
        this.pages = new ArrayList<>();
        this.adapters = new ArrayList<>();
        findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        pushPage("settings_main", false);
    }

    /**
     * The panel starts one full width to the right and slides to 0 over 200 ms.
     */
    public void showView() {
        setVisibility(VISIBLE);
        setTranslationX(getWidth());
        animate().translationX(0).setDuration(200).start();
    }

    /**
     * The panel slides one full width to the right over 200 ms. It becomes GONE only when that
     * animation ends.
     */
    public void hideView() {
        setTranslationX(0);
        animate().translationX(getWidth()).setDuration(200).withEndAction(new Runnable() {
            public void run() {
                SettingsView.this.setVisibility(GONE);
            }
        }).start();
    }

    /**
     * Checks only this view's own visibility flag.
     */
    public boolean isShown() {
        return getVisibility() == VISIBLE;
    }

    /**
     * page is used as the adapter's page key, the page tag and the name of the title string
     * resource.
     */
    public void pushPage(String page, boolean z) {
        if (this.listContainer != null) {
            // Yields the current top page, or null when the stack is empty, as on the root push
            // from the constructor.
            View view = (this.pages.size() - 1 < 0 || this.pages.size() - 1 >= this.pages.size()) ? null : this.pages.get(this.pages.size() - 1);
            RecyclerView recyclerView = new RecyclerView(getContext());
            final SettingsAdapter settingsAdapter = new SettingsAdapter(this, page);
            settingsAdapter.setMainActivity(mainActivity);
            recyclerView.setAdapter(settingsAdapter);
            recyclerView.setBackgroundColor(Color.rgb(240, 240, 240));
            // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow.
            recyclerView.setOverScrollMode(2);
            this.pages.add(recyclerView);
            this.adapters.add(settingsAdapter);
            // -1 and -1 are MATCH_PARENT, so the page fills the container and stacks over the
            // earlier pages.
            this.listContainer.addView(recyclerView, new LayoutParams(-1, -1));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setTag(page);
            if (view != null) {
                // With a width of 1080, the old page moves to -540 while the new page moves from
                // 1080 to 0, both over 200 ms.
                view.animate().setDuration(200).translationX(-(getWidth() / 2));
            }
            recyclerView.setTranslationX(getWidth());
            recyclerView.animate().setDuration(200).translationX(0);
            // getIdentifier returns 0 when no string resource has this name, and then the title is
            // left as it is.
            final int titleRes = getContext().getResources().getIdentifier(page, "string", getContext().getPackageName());
            if (titleRes != 0) {
                // The title fades out over 100 ms and the text is swapped. The listener is cleared
                // before the 100 ms fade-in so the swap does not run a second time.
                this.titleView.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        SettingsView.this.titleView.setText(titleRes);
                        SettingsView.this.titleView.animate().setListener(null).alpha(1.0f).setDuration(100);
                    }
                });
            }
        }
    }

    public void goBack() {
        // With only the root page, or with pages null, the method falls through to hideView.
        if (this.pages != null && this.pages.size() != 1) {
            // Index of the page beneath the top one. With 3 pages this is 1, and the top page is
            // at 2.
            this.currentIndex = this.pages.size() - 2;
            final View view = this.pages.get(this.pages.size() - 1);
            RecyclerView recyclerView = (this.currentIndex < 0 || this.currentIndex >= this.pages.size()) ? null : (RecyclerView) this.pages.get(this.currentIndex);
            if (recyclerView != null) {
                // Rebinds every row of the page being revealed before it slides back in.
                recyclerView.getAdapter().notifyDataSetChanged();
                // Returns the page from -width/2, where pushPage left it, to 0.
                recyclerView.animate().setDuration(200).translationX(0.0f);
                // From here on the field holds the title string resource of the previous page.
                this.currentIndex = getContext().getResources().getIdentifier((String) recyclerView.getTag(), "string", getContext().getPackageName());
                if (this.currentIndex != 0) {
                    this.titleView.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            SettingsView.this.titleView.setText(SettingsView.this.currentIndex);
                            SettingsView.this.titleView.animate().setListener(null).alpha(1.0f).setDuration(100);
                        }
                    });
                }
            }
            // The top page slides off to the right. It is removed from the container and from
            // pages only when the animation ends, so for those 200 ms pages still counts it.
            view.animate().setDuration(200).translationX(getWidth()).setListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    SettingsView.this.listContainer.removeView(view);
                    SettingsView.this.pages.remove(SettingsView.this.pages.size() - 1);
                }
            });
            return;
        }
        hideView();
    }

    public void setMainActivity(MainActivity activity) {
        this.mainActivity = activity;
    }
}
