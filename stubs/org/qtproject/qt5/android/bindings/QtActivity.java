// Stand-in for Qt's activity (the Qt engine is not rebuilt).
package org.qtproject.qt5.android.bindings;

public class QtActivity extends android.app.Activity {
}
