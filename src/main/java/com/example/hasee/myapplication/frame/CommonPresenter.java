/*
 * Holds the view and model set by attach, which must run before getData.
 */
package com.example.hasee.myapplication.frame;

/**
 * 连接界面与数据层
 */
public class CommonPresenter {

    private ICommonView view;
    private ICommonModel model;

    public void attach(ICommonView view, ICommonModel model) {
        this.view = view;
        this.model = model;
    }

    public void getData(int witchApi, int loadType, Object... args) {
        // Prepends loadType, so getData(4, 101, "a", 1) hands the model [101, "a", 1].
        Object[] t = new Object[args.length + 1];
        t[0] = loadType;
        System.arraycopy(args, 0, t, 1, args.length);
        model.getData(view, witchApi, t);
    }
}
