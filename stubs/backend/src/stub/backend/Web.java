package stub.backend;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small HTTP helpers: the error type, query strings and multipart bodies. */
final class Web {

    private Web() {
    }

    /** A failed call: becomes an HTTP status with a JSON error body. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** Reason phrase for the status codes this stand-in uses. */
    static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 409: return "Conflict";
            case 422: return "Unprocessable Entity";
            default: return "Internal Server Error";
        }
    }

    /** Splits a raw query string into decoded name/value pairs (the last value wins). */
    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                result.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "Malformed query string");
            }
        }
        return result;
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    // "name=" at the start of a parameter, so that "filename=" does not match.
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)(?:^|;)\\s*filename=\"([^\"]*)\"");

    /**
     * Parses a multipart/form-data body. Header values are read leniently.
     */
    static List<Part> parseMultipart(String contentType, byte[] body) {
        Matcher m = contentType == null ? null : BOUNDARY.matcher(contentType);
        if (m == null || !m.find()) {
            throw new ApiError(400, "Expected a multipart/form-data body");
        }
        byte[] delimiter = ("--" + (m.group(1) != null ? m.group(1) : m.group(2)))
                .getBytes(StandardCharsets.ISO_8859_1);

        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            throw new ApiError(400, "Malformed multipart body");
        }
        while (true) {
            int start = pos + delimiter.length;
            // "--" right after the delimiter marks the end of the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                throw new ApiError(400, "Malformed multipart body");
            }
            // the part ends with the line break before the next delimiter
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            parts.add(readPart(body, start, Math.max(start, end)));
            pos = next;
        }
        return parts;
    }

    /** Reads the headers and content of one part lying in body[start, end). */
    private static Part readPart(byte[] body, int start, int end) {
        Part part = new Part();
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int contentStart = headerEnd + 4;
        if (headerEnd < 0 || headerEnd > end) {
            headerEnd = end;
            contentStart = end;
        }
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (header.equalsIgnoreCase("Content-Disposition")) {
                Matcher name = NAME.matcher(value);
                part.name = name.find() ? name.group(1) : null;
                Matcher filename = FILENAME.matcher(value);
                part.filename = filename.find() ? filename.group(1) : null;
            } else if (header.equalsIgnoreCase("Content-Type")) {
                part.contentType = value;
            }
        }
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(body, contentStart, end - contentStart);
        part.data = content.toByteArray();
        return part;
    }

    private static int skipLineBreak(byte[] body, int pos) {
        if (pos < body.length && body[pos] == '\r') {
            pos++;
        }
        if (pos < body.length && body[pos] == '\n') {
            pos++;
        }
        return pos;
    }

    /** First index of needle in haystack at or after from, or -1. */
    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
