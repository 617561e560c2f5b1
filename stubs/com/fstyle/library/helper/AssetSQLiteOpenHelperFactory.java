// Stand-in for the asset SQLite helper library (com.fstyle.library, served by no registry): a Room
// open-helper factory whose database starts as a copy of assets/databases/<name>.
package com.fstyle.library.helper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        File file = configuration.context.getDatabasePath(configuration.name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = configuration.context.getAssets().open("databases/" + configuration.name);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot copy the prepackaged database " + configuration.name, e);
            }
        }
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
