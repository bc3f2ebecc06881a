/*
 * Process-wide singleton that builds a Retrofit service for NetConfig.BASEURL with Gson and
 * RxJava2 adapters. It runs request observables so their results come back to a view on the main
 * thread.
 */
package com.example.hasee.myapplication.frame;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：Retrofit + RxJava2 + Gson
 */
public class NetManager {

    private static NetManager netManager;

    /**
     * Synchronized so that concurrent first callers share one instance.
     */
    public static synchronized NetManager getInstance() {
        if (netManager == null) {
            netManager = new NetManager();
        }
        return netManager;
    }

    private INetService netService;
    private String baseUrl;

    /**
     * 服务接口，基础地址改变时重新创建
     */
    public synchronized INetService getNetService() {
        // The cached service is rebuilt whenever NetConfig.BASEURL no longer matches the address
        // it was built with, so a change to that static field takes effect on the next call.
        if (netService == null || !NetConfig.BASEURL.equals(baseUrl)) {
            baseUrl = NetConfig.BASEURL;
            netService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(INetService.class);
        }
        return netService;
    }

    public <T> void netMethod(Observable<T> observable, final ICommonView view, final int witchApi, final int loadType) {
        // Work runs on the io scheduler and callbacks run on the main thread, so views may touch
        // widgets in onResponse and onError.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        // Packs the result as [bean, loadType], the order ICommonView expects,
                        // while errors carry neither the api code nor loadType.
                        view.onResponse(witchApi, new Object[]{t, loadType});
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }
}
