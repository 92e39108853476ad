/*
 * Builds one database-backed referer data source with the application context when the class first
 * loads, and shares it through a static final field.
 */
package unnamed;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.lightapp.runtime.webview.offline.database.IReferDataSource;
import com.alibaba.lightapp.runtime.webview.offline.database.ReferDBDataSource;

/**
 * The app's one referer store.
 */
public final class ReferDataSourceHolder {
    public static final IReferDataSource dataSource = new ReferDBDataSource(Doraemon.getContext());
}
