/*
 * FileProvider subclass with no added members or overridden behavior.
 */
package com.example.hasee.myapplication.frame;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
