package unnamed;

import org.json.JSONException;

// Parses JSON text into the ordered JsonObject / JsonArray (keys keep their order).
public class JsonTokener {
    private final String in;
    private int pos;

    public JsonTokener(String in) {
        this.in = in == null ? "" : in;
    }

    public Object nextValue() throws JSONException {
        char c = nextClean();
        switch (c) {
            case 0:
                throw syntaxError("End of input");
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '"':
            case '\'':
                return nextString(c);
            default:
                pos--;
                return readLiteral();
        }
    }

    private char nextClean() {
        while (pos < in.length()) {
            char c = in.charAt(pos++);
            if (!Character.isWhitespace(c)) {
                return c;
            }
        }
        return 0;
    }

    private String nextString(char quote) throws JSONException {
        StringBuilder sb = new StringBuilder();
        while (pos < in.length()) {
            char c = in.charAt(pos++);
            if (c == quote) {
                return sb.toString();
            }
            if (c == '\\') {
                if (pos >= in.length()) {
                    break;
                }
                char e = in.charAt(pos++);
                switch (e) {
                    case 'u':
                        if (pos + 4 > in.length()) {
                            throw syntaxError("Unterminated escape");
                        }
                        try {
                            sb.append((char) Integer.parseInt(in.substring(pos, pos + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw syntaxError("Invalid escape");
                        }
                        pos += 4;
                        break;
                    case 't': sb.append('\t'); break;
                    case 'b': sb.append('\b'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 'f': sb.append('\f'); break;
                    default: sb.append(e); break;
                }
            } else {
                sb.append(c);
            }
        }
        throw syntaxError("Unterminated string");
    }

    private Object readLiteral() throws JSONException {
        int start = pos;
        while (pos < in.length() && ",:]}/\\\"'=;# \t\r\n\f{[".indexOf(in.charAt(pos)) < 0) {
            pos++;
        }
        String literal = in.substring(start, pos);
        if (literal.isEmpty()) {
            throw syntaxError("Expected literal value");
        } else if ("null".equalsIgnoreCase(literal)) {
            return JsonObject.NULL;
        } else if ("true".equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        } else if ("false".equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        }
        if (literal.indexOf('.') == -1 && literal.indexOf('e') == -1 && literal.indexOf('E') == -1) {
            try {
                long longValue = Long.parseLong(literal);
                if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                    return (int) longValue;
                }
                return longValue;
            } catch (NumberFormatException ignored) {
                // fall through to double
            }
        }
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException ignored) {
            return literal;
        }
    }

    private JsonObject readObject() throws JSONException {
        JsonObject result = new JsonObject();
        char first = nextClean();
        if (first == '}') {
            return result;
        }
        pos--;
        while (true) {
            Object name = nextValue();
            if (!(name instanceof String)) {
                throw syntaxError("Names must be strings");
            }
            char separator = nextClean();
            if (separator != ':' && separator != '=') {
                throw syntaxError("Expected ':' after " + name);
            }
            if (separator == '=' && pos < in.length() && in.charAt(pos) == '>') {
                pos++;
            }
            result.putValue((String) name, nextValue());
            char c = nextClean();
            if (c == '}') {
                return result;
            } else if (c != ',' && c != ';') {
                throw syntaxError("Unterminated object");
            }
        }
    }

    private JsonArray readArray() throws JSONException {
        JsonArray result = new JsonArray();
        boolean hasTrailingSeparator = false;
        while (true) {
            char c = nextClean();
            if (c == 0) {
                throw syntaxError("Unterminated array");
            } else if (c == ']') {
                if (hasTrailingSeparator) {
                    result.addUnchecked(null);
                }
                return result;
            } else if (c == ',' || c == ';') {
                result.addUnchecked(null);
                hasTrailingSeparator = true;
                continue;
            }
            pos--;
            result.addUnchecked(nextValue());
            c = nextClean();
            if (c == ']') {
                return result;
            } else if (c != ',' && c != ';') {
                throw syntaxError("Unterminated array");
            }
            hasTrailingSeparator = true;
        }
    }

    private JSONException syntaxError(String message) {
        return new JSONException(message + " at character " + pos);
    }
}
