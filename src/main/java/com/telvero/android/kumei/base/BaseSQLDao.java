/*
 * Reads and writes two tables in the local km.db database: search history and stored push
 * messages. Every method gets a writable database from the helper, runs its statements, closes it
 * and returns. Search history is kept unique by title and read back newest first, capped at 20
 * rows. Messages are read back in full.
 */
package com.telvero.android.kumei.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.telvero.android.kumei.bean.JPushBean;

import java.util.ArrayList;
import java.util.List;

public class BaseSQLDao {


    private static final String TAG = "BaseSQLDao_log";
    private BaseSQLiteOpenHelper helper = null;

    public BaseSQLDao(Context context) {
        helper = new BaseSQLiteOpenHelper(context);
    }

    /*==================================搜索记录 ========================================*/
    /**
     * 搜索记录
     *
     * @param title
     * @param time
     */
    public void insertSearch(String title, String time) {

        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            //判断是否存在，存在则删除
            db.execSQL("delete from search where title=?", new String[]{title});
            //插入数据
            db.execSQL("insert into search (title,time) values (?,?)", new String[]{title,time});
            db.close();
        }
    }

    /**
     * 删除搜索记录
     * @param title 为空时 删除全部记录
     */
    public void deleteSearch(String title) {
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            // A null or empty title clears the whole history; otherwise only rows with that exact
            // title go.
            if (TextUtils.isEmpty(title))
                db.execSQL("delete from search ");
            else
                db.execSQL("delete from search where title=?", new String[]{title});
            db.close();
        }
    }

    public List<String> getSearch() {
        // Stays null only when there is no helper; otherwise an empty table gives an empty list.
        List<String> data = null;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            // Rows come back by descending id, at most 20 of them, so older stored rows are not
            // returned. Column 1 is title per the table layout, and a NULL title becomes the text
            // "null" through the string concatenation.
            Cursor cursor = db.rawQuery("select * from search order by id desc limit 0,20", null);
            data = new ArrayList<>();
            while (cursor.moveToNext()) {
                data.add(cursor.getString(1) + "");
            }
            cursor.close();
            db.close();
        }
        return data;
    }


    /*==================================通知展示信息 ========================================*/
    /**
     * 通知展示信息
     *
     * @param bean
     */
    public void insertMessage(JPushBean bean) {

        // The bean must be non-null; a message with null or empty content is silently not stored.
        if (helper != null && !TextUtils.isEmpty(bean.getContent())) {
            SQLiteDatabase db = helper.getWritableDatabase();
            //插入数据
            db.execSQL("insert into message (title,content,type,order_sn,action_type,time) values (?,?,?,?,?,?)", new Object[]{bean.getTitle(), bean.getContent(), bean.getType(), bean.getOrder_sn(), bean.getAction_type(),bean.getTime()});
            db.close();
        }
    }



    public List<JPushBean> getMessage() {
        List<JPushBean> data = null;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            // No ordering or limit is applied. Cursor columns 1 to 6 map to title, content, type,
            // order_sn, action_type and time, matching the create statement.
            Cursor cursor = db.rawQuery("select * from message ", null);
            data = new ArrayList<>();
            while (cursor.moveToNext()) {

                data.add(new JPushBean(cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4), cursor.getInt(5),cursor.getString(6)));
            }
            cursor.close();
            db.close();
        }
        return data;
    }
}
