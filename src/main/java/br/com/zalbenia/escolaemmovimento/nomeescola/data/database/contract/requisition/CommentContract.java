/*
 * Constants for reading requisition comments from their provider: the columns to read and an
 * oldest-first order by creation date.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

/**
 * Classe responsável por conter todas as constantes referentes a entidade comment do banco de dados sqlite;
 */
public class CommentContract extends BaseContract {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.colegiosaomiguel.requisitioncommentsprovider");

    public static final Uri COMMENTS_URI = Uri.withAppendedPath(CONTENT_URI, "comentarios");

    public static String DEFAULT_SORT_ORDER = "DATETIME(dataCriacao) ASC";

    /**
     * idRequisition ties each comment to its requisition; nome and openFotoUsuario are read
     * alongside the comment text.
     */
    public static String[] PROJECTION = {
            "_id",
            "texto",
            "tipo",
            "usuarioCriouComentario",
            "idRequisition",
            "dataCriacao",
            "idUser",
            "urlAnexo",
            "nome",
            "openFotoUsuario"
    };
}
