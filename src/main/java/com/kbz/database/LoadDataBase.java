/*
 * Loads a CSV table into an array of entity objects by reflection. The header names public fields.
 * Each non-blank line becomes a new instance made by the no-argument constructor, with each cell
 * converted by set according to the field type. Blank lines are counted out first so the array
 * size matches. Any failure is rethrown with the file name and the number of records already
 * filled.
 */
package com.kbz.database;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import com.badlogic.gdx.Gdx;

/**
 * 数据表读取: assets/data/<slot>.csv, 第一行为列名(实体类的 public 字段名),
 * 以下每行一条记录, 逗号分隔; 字段类型 int, float, boolean, String, int[] (空格分隔).
 */
public class LoadDataBase {

	@SuppressWarnings("unchecked")
	public static <T> T[] getData(Class<T> c, int slot) {
		// Removing \r lets CRLF files split cleanly, with no \r left on the last cell.
		String[] lines = Gdx.files.internal("data/" + slot + ".csv").readString("UTF-8").replace("\r", "").split("\n");
		// -1 keeps trailing empty columns, so positions still line up with the cells.
		String[] names = lines[0].split(",", -1);
		Field[] fields = new Field[names.length];
		int n = 0;
		try {
			for (int i = 0; i < names.length; i++) {
				// getField sees only public fields; an unknown header name throws and is reported
				// as row 0.
				fields[i] = c.getField(names[i].trim());
			}
			for (int i = 1; i < lines.length; i++) {
				if (lines[i].trim().length() > 0) {
					n++;
				}
			}
			T[] rows = (T[]) Array.newInstance(c, n);
			n = 0;
			for (int i = 1; i < lines.length; i++) {
				if (lines[i].trim().length() == 0) {
					continue;
				}
				String[] v = lines[i].split(",", -1);
				T row = c.getDeclaredConstructor().newInstance();
				// Cells past the header are ignored, and missing cells leave the field at its
				// default.
				for (int j = 0; j < fields.length && j < v.length; j++) {
					set(row, fields[j], v[j].trim());
				}
				rows[n++] = row;
			}
			return rows;
		} catch (Exception e) {
			// n counts the records already stored. Example: a failure in the third non-blank line
			// reports row 2.
			throw new RuntimeException("data/" + slot + ".csv row " + n + ": " + e, e);
		}
	}

	static void set(Object row, Field f, String v) throws IllegalAccessException {
		Class<?> t = f.getType();
		if (t == int.class) {
			f.setInt(row, Integer.parseInt(v));
		} else if (t == float.class) {
			f.setFloat(row, Float.parseFloat(v));
		} else if (t == boolean.class) {
			// "true" in any case or "1" gives true; anything else gives false.
			f.setBoolean(row, Boolean.parseBoolean(v) || v.equals("1"));
		} else if (t == int[].class) {
			// Splits on runs of spaces, so "3  5 7" gives {3,5,7}. An empty cell gives {""}, which
			// parseInt rejects, so int[] cells, like int cells, must not be empty.
			String[] n = v.split(" +");
			int[] a = new int[n.length];
			for (int i = 0; i < n.length; i++) {
				a[i] = Integer.parseInt(n[i]);
			}
			f.set(row, a);
		} else {
			// Any other type gets the raw String, so such fields must be String.
			f.set(row, v);
		}
	}
}
