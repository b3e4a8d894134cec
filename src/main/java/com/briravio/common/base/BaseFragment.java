/*
 * Base for fragments whose view is a subclass ViewBinding. initBinding runs in each onViewCreated,
 * while initViewModel and loadData wait for the first onResume of each view. A loading overlay is
 * inflated into the root on demand, and ViewModels come from the host activity.
 */
package com.briravio.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.briravio.common.R;

import java.util.Objects;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private boolean isFirstLoad = true;

    protected VB binding;
    private ViewModelProvider viewModelProvider;
    private View progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding();
        // getViewBinding must not return null; requireNonNull throws NullPointerException rather
        // than handing a null view to the framework.
        return Objects.requireNonNull(binding).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for every new view, so initViewModel and loadData run again after the view is
        // recreated, e.g. when returning from the back stack. They are deferred to the first
        // onResume after that. The loading overlay of an earlier view is dropped with it.
        isFirstLoad = true;
        progressBar = null;
        initBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            initViewModel();
            loadData();
            // Cleared after the hooks, so later resumes of the same view, for example after
            // leaving and returning to the app, do not reload.
            isFirstLoad = false;
        }
    }

    protected abstract VB getViewBinding();

    protected abstract void initBinding();

    protected void loadData() {
    }

    protected void initViewModel() {
    }

    protected ViewModelProvider getViewModelProvider() {
        if (viewModelProvider == null) {
            // Activity scope lets the fragments of one activity share ViewModel instances.
            viewModelProvider = new ViewModelProvider(requireActivity());
        }
        return viewModelProvider;
    }

    protected void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            View root = binding.getRoot();
            if (root instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) root;
                // Inflated at most once per view and appended last so it covers the other
                // children; a root that is not a ViewGroup gets no overlay.
                progressBar = LayoutInflater.from(requireContext())
                                    .inflate(R.layout.progress_view, viewGroup, false);
                viewGroup.addView(progressBar);
            }
        }
    }

    protected void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
