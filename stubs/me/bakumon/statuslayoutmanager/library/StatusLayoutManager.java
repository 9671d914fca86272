/*
 * Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager, not served by any registry):
 * shows a loading, empty or error layout in the place of the content view inside its parent, and
 * puts the content view back on success. The empty and error layouts are inflated on first use; a
 * click on their configured view goes to the OnStatusChildClickListener.
 */
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {

    private final View contentView;
    private final int loadingLayoutId;
    private final int emptyLayoutId;
    private final int errorLayoutId;
    private final int emptyClickViewId;
    private final int errorClickViewId;
    private final OnStatusChildClickListener listener;
    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentView = builder.contentView;
        loadingLayoutId = builder.loadingLayoutId;
        emptyLayoutId = builder.emptyLayoutId;
        errorLayoutId = builder.errorLayoutId;
        emptyClickViewId = builder.emptyClickViewId;
        errorClickViewId = builder.errorClickViewId;
        listener = builder.listener;
        currentLayout = contentView;
    }

    private View inflate(int layoutId) {
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        return LayoutInflater.from(contentView.getContext()).inflate(layoutId, parent, false);
    }

    private View getLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = inflate(loadingLayoutId);
        }
        return loadingLayout;
    }

    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflate(emptyLayoutId);
            View click = emptyLayout.findViewById(emptyClickViewId);
            if (click != null && listener != null) {
                click.setOnClickListener(listener::onEmptyChildClick);
            }
        }
        return emptyLayout;
    }

    private View getErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflate(errorLayoutId);
            View click = errorLayout.findViewById(errorClickViewId);
            if (click != null && listener != null) {
                click.setOnClickListener(listener::onErrorChildClick);
            }
        }
        return errorLayout;
    }

    public void showLoadingLayout() {
        replaceLayout(getLoadingLayout());
    }

    public void showEmptyLayout() {
        replaceLayout(getEmptyLayout());
    }

    public void showErrorLayout() {
        replaceLayout(getErrorLayout());
    }

    public void showSuccessLayout() {
        replaceLayout(contentView);
    }

    private void replaceLayout(View layout) {
        if (layout == currentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        currentLayout = layout;
    }

    public static class Builder {
        private final View contentView;
        private int loadingLayoutId;
        private int emptyLayoutId;
        private int errorLayoutId;
        private int emptyClickViewId;
        private int errorClickViewId;
        private OnStatusChildClickListener listener;

        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setLoadingLayout(int layoutId) {
            loadingLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyClickViewID(int viewId) {
            emptyClickViewId = viewId;
            return this;
        }

        public Builder setErrorClickViewID(int viewId) {
            errorClickViewId = viewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ids that are not set stay 0, so inflating that layout fails and click id 0 finds no
         * view, whereas the library's builder starts from its own default loading, empty and error
         * layouts and click view ids.
         */
        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
