/*
 * Link table between feed items and students, holding one row per pair.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

/**
 * Classe responsável por conter todas as constantes referentes a entidade feedStudent do banco de dados sqlite;
 */
public class FeedStudentContract extends BaseContract {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.colegiosaomiguel.feedStudentProvider");

    public static final Uri FEED_STUDENT_URI = Uri.withAppendedPath(CONTENT_URI, "feedStudent");

    public static final Uri FEED_STUDENT_ID_URI = Uri.withAppendedPath(CONTENT_URI, "feedStudent_id");

    /**
     * The composite primary key rejects a second row for the same FEED_ID and FEED_ID_STUDENT
     * pair. IF NOT EXISTS lets the statement run again without error.
     */
    public static final String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS feedStudent" +
            " ( FEED_ID integer, FEED_ID_STUDENT integer, " +
            String.format(" PRIMARY KEY (%s, %s));", "FEED_ID", "FEED_ID_STUDENT");
}
