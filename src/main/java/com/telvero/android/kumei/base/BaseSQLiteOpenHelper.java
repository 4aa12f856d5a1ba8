/*
 * Defines the km.db schema at version 1: a search table (id, title, time) and a message table (id,
 * title, content, type, order_sn, action_type, time). Both tables are created together when the
 * database file is first opened.
 */
package com.telvero.android.kumei.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseSQLiteOpenHelper extends SQLiteOpenHelper {



    /** createSearch<br/>
     * </br>
     * 搜索记录,20条
     * 1、id
     * 2、title  标题/按钮名字
     */
    String createSearch = "create table " + "search" + " (" +
            "id integer primary key autoincrement, " +
            "title varchar(100), " +
            "time varchar(20)" +
            ")";


    /**
     * The column order here fixes the cursor indexes 1 to 6 that the message reader depends on.
     */
    String createMessage = "create table " + "message" + " (" +
            "id integer primary key autoincrement, " +
            "title varchar(1000), " +
            "content varchar(1000), " +
            "type integer(6)," +
            "order_sn varchar(1000), " +
            "action_type integer(6)," +
            "time varchar(1000)" +
            ")";


    public BaseSQLiteOpenHelper(Context context) {
        // SQLiteOpenHelper runs onCreate only when the database file does not yet exist, so schema
        // edits do not reach installed databases without an upgrade step.
        super(context, "km.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSearch);
        db.execSQL(createMessage);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
