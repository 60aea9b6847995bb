package com.syvetor.basis.net;

/** The server error the common JSON checkers raise (status code != success). */
public class CommonServerError extends StarbabaServerError {

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
    }
}
