/*
 * Shows one web page in a WebView with a native bridge attached. newInstance puts the URL in the
 * arguments, and onViewCreated reads it back, builds a FeatureManager and an H5Bridge on the
 * WebView, sends "ssfile" requests to the bridge, injects the bridge after every finished load and
 * loads the URL. A back callback, enabled only while the WebView has history, walks that history
 * before the activity handles back. Activity and permission results are passed on to the feature
 * objects. onDestroyView tears the WebView down and drops the binding and the manager, and the
 * result and lifecycle handlers check for that.
 */
package com.brarenia.xunjiestar.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.h5nativebridgelibmylibrary.bridge.FeatureManager;
import com.brarenia.h5nativebridgelibmylibrary.bridge.H5Bridge;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentWebBinding;

/**
 * @Description: 网页（服务协议、隐私政策），页面挂 SSBridge，与 WebViewActivity 相同。
 * Features that start activities or ask permissions answer only when the host activity forwards
 * its results to this fragment's onActivityResult / onRequestPermissionsResult.
 */
public class WebFragment extends BaseNormalFragment {
    /**
     * Argument key under which newInstance stores the page URL and onViewCreated reads it back.
     */
    private static final String ARG_URL = "webUrl";

    /**
     * Set in onCreateView and cleared in onDestroyView; onResume and onPause skip the WebView
     * while it is null.
     */
    private FragmentWebBinding binding;
    /**
     * Built again for each view in onViewCreated and set to null in onDestroyView, so results that
     * arrive later are ignored.
     */
    private FeatureManager featureManager;
    private H5Bridge h5Bridge;

    /**
     * The URL goes in the arguments bundle rather than a field, so it is there again when the
     * fragment is recreated from saved state.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding wraps the view the base class returns rather than inflating a second layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentWebBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments bundle or key leaves url null; the bridge then gets "" and no page
        // is loaded at the end of this method.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        WebView webView = binding.webview;
        featureManager = new FeatureManager(requireActivity(), webView);
        h5Bridge = new H5Bridge(url == null ? "" : url, webView, requireActivity(), featureManager);
        // Back goes through the page history first, while there is one.
        OnBackPressedCallback back = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                binding.webview.goBack();
            }
        };
        // Registered with the view's lifecycle owner, so the callback goes away with this view and
        // a new view adds its own.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), back);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only the custom "ssfile" scheme is answered by the bridge; every other request
                // falls through to the default, which lets the WebView load it itself.
                if ("ssfile".equals(request.getUrl().getScheme())) {
                    return h5Bridge.handleSSFileRequest(request.getUrl(), request);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Checked again on each history change, so after going back to the first page the
                // callback turns itself off and the next back press reaches the activity.
                back.setEnabled(view.canGoBack());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, including pages reached by links or by going
                // back, so each page gets the bridge.
                h5Bridge.injectBridge(view);
            }
        });
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives after onDestroyView finds no manager and is dropped.
        if (featureManager == null) return;
        // Each result goes to the camera, album and file-select features in turn, whatever its
        // request code.
        featureManager.getCameraFeature().onActivityResult(requestCode, resultCode, data);
        featureManager.getAlbumFeature().onActivityResult(requestCode, resultCode, data);
        featureManager.getFileSelectFeature().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (featureManager == null) return;
        // Permission results go to the camera, file-select and location features; the album
        // feature gets none here.
        featureManager.getCameraFeature().onRequestPermissionsResult(requestCode, grantResults);
        featureManager.getFileSelectFeature().onRequestPermissionsResult(requestCode, grantResults);
        featureManager.getLocationPermissionFeature().onRequestPermissionsResult(requestCode, grantResults, permissions);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) binding.webview.onResume();
    }

    @Override
    public void onPause() {
        // The WebView is paused before the fragment's own pause and resumed after super.onResume.
        if (binding != null) binding.webview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Loading stops, the "SSBridge" interface is removed and the WebView leaves its parent
        // before it is destroyed, all before super.onDestroyView.
        WebView webView = binding.webview;
        webView.stopLoading();
        webView.removeJavascriptInterface("SSBridge");
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        // Cleared so the fragment keeps no reference to the destroyed view; onResume and onPause
        // then leave the WebView alone.
        binding = null;
        featureManager = null;
        super.onDestroyView();
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_web;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        // No presenter; this page has no presenter logic.
        return null;
    }
}
