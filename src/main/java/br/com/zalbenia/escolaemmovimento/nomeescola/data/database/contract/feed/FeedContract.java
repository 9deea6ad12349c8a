/*
 * Query fragments for the feed table, joined to feedStudent so that feed items can be filtered per
 * student.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

/**
 * Classe responsável por conter todas as constantes referentes a entidade feed do banco de dados sqlite;
 */
public class FeedContract extends BaseContract {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.colegiosaomiguel.feedprovider");

    public static final Uri FEED_URI = Uri.withAppendedPath(CONTENT_URI, "feed");

    public static final Uri FEED_ID_URI = Uri.withAppendedPath(CONTENT_URI, "feed_id");

    public static String DEFAULT_SORT_ORDER = "DATETIME(data) DESC";

    public static String HAS_TYPE_SELECTION = String.format(" ( %s > 0 ) ", "tipo");

    public static String STUDENT_SELECTION = String.format(" (%s = ? OR %s = 1) ", "FEED_ID_STUDENT", "todosUsuarios");

    /**
     * Expands to feed LEFT JOIN feedStudent ON (feed._id = feedStudent.FEED_ID); a feed linked to
     * two students yields two joined rows.
     */
    public static String JOIN_CLAUSE = String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ",
            "feed",
            "feedStudent",
            "feed", "_id",
            "feedStudent", "FEED_ID");

    public static String[] PROJECTION = {
            "feed._id",
            "feed.isUnread",
            "feed.unread",
            "feed.idAluno",
            "feed.sumario",
            "feed.corpoMensagem",
            "feed.data",
            "feed.tipo",
            "feed.remetente",
            "feed.possiveisRespostas",
            "feed.temAnexo",
            "feed.idEvento",
            "feed.openImagemUrl",
            "feed.dataAlteracao",
            "feed.todosUsuarios",
    };
}
