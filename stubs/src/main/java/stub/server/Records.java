// Stand-in for the app's social-insurance web service and update site: the records it answers from.
package stub.server;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tab-separated tables under the data directory, all read at load: one file NAME.tsv per kind, the
 * first line that is not a comment names the columns. Date cells may be relative: "+N"/"-N" are
 * days from today, "last" is last month.
 */
final class Records {
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
	static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

	private final Map<String, List<Map<String, String>>> tables = new HashMap<>();

	private Records() {
	}

	static Records load(File dir) {
		File[] files = dir.listFiles((d, name) -> name.endsWith(".tsv"));
		if (files == null) {
			throw new UncheckedIOException(new IOException("no data directory: " + dir.getAbsolutePath()));
		}
		Records records = new Records();
		for (File f : files) {
			records.tables.put(f.getName().substring(0, f.getName().length() - 4), read(f));
		}
		return records;
	}

	private static List<Map<String, String>> read(File f) {
		List<String> lines;
		try {
			lines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		List<Map<String, String>> rows = new ArrayList<>();
		String[] header = null;
		int n = 0;
		for (String line : lines) {
			n++;
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] cells = line.split("\t", -1);
			if (header == null) {
				header = cells;
				continue;
			}
			if (cells.length != header.length) {
				throw new IllegalStateException(f.getName() + ":" + n + ": " + cells.length + " cells, "
						+ header.length + " columns");
			}
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 0; i < header.length; i++) {
				row.put(header[i], cells[i]);
			}
			rows.add(Collections.unmodifiableMap(row));
		}
		return Collections.unmodifiableList(rows);
	}

	/** The rows of NAME.tsv. */
	List<Map<String, String>> table(String name) {
		List<Map<String, String>> rows = tables.get(name);
		if (rows == null) {
			throw new IllegalStateException("missing data file " + name + ".tsv");
		}
		return rows;
	}

	/** Rows of a table whose column equals the value. */
	List<Map<String, String>> where(String name, String column, String value) {
		List<Map<String, String>> out = new ArrayList<>();
		if (value == null) {
			return out;
		}
		for (Map<String, String> row : table(name)) {
			if (value.equals(row.get(column))) {
				out.add(row);
			}
		}
		return out;
	}

	Map<String, String> first(String name, String column, String value) {
		List<Map<String, String>> rows = where(name, column, value);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** A day cell: yyyyMMdd, or +N / -N days from today. */
	static LocalDate day(String cell) {
		if (cell.startsWith("+") || cell.startsWith("-")) {
			return LocalDate.now().plusDays(Long.parseLong(cell));
		}
		return LocalDate.parse(cell, DAY);
	}

	/** A month cell: yyyyMM or "last" (last month). */
	static YearMonth month(String cell) {
		if ("last".equals(cell)) {
			return YearMonth.now().minusMonths(1);
		}
		return YearMonth.parse(cell, MONTH);
	}
}
