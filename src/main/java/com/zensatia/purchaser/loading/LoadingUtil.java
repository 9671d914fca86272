/*
 * Keeps one shared loading dialog in a static field. Either show overload reuses that dialog or
 * creates it with the LoadDialog style. dismiss closes it and drops the reference, so the next
 * show builds a new one.
 */
package com.zensatia.purchaser.loading;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zensatia.purchaser.R;

public class LoadingUtil {
    private static LoadingView loadingView;

    public static void show(Activity context){
        if(context!=null&&!context.isFinishing()){
            if(null == loadingView){
                loadingView = new LoadingView(context,R.style.LoadDialog);
            }
            // The listener clears the field only if the dismissed dialog is still the current one,
            // so a late callback from an older dialog cannot wipe a newer reference.
            loadingView.setOnDismissListener(dialogInterface -> {
                if (loadingView == dialogInterface) {
                    loadingView = null;
                }
            });
            loadingView.show();
        }
    }
    public static void show(Fragment fragment){
        if(null == fragment){
            return;
        }
        if(null == loadingView){
            loadingView = new LoadingView(fragment.getActivity(),R.style.LoadDialog);
        }
        loadingView.setOnDismissListener(dialogInterface -> {
            if (loadingView == dialogInterface) {
                loadingView = null;
            }
        });
        loadingView.show();
    }
    public static void dismiss(){
        try{
            if(null == loadingView){
                return;
            }
            // If dismiss throws, the exception is printed and the field stays set, so the same
            // dialog is reused next time.
            loadingView.dismiss();
            loadingView = null;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
