package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.zalbenia.escolaemmovimento.colegiosaomiguel.R;

/**
 * Representa o erro de tamanho máximo de arquivo atingido
 */

public final class MaxFileSizeError extends BaseError {

    /**
     * Fixed code ERROR_FILE with an empty detail. The user-facing text comes from
     * error_max_file_size.
     */
    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size);
    }
}
