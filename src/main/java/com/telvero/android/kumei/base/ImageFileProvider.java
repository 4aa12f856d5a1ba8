/*
 * A FileProvider subclass with no added behaviour, giving a provider class distinct from the
 * others.
 */
package com.telvero.android.kumei.base;

import android.support.v4.content.FileProvider;

public class ImageFileProvider extends FileProvider {
}
