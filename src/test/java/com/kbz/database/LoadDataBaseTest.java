/*
 * A single Robolectric test that boots to the main screen and samples the loaded tables by value.
 */
package com.kbz.database;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sg.GameDatabase.DB_Enemyrankinfo;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.DB_Role;
import com.sg.client.entity.Qiang;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class LoadDataBaseTest {

	/** 开始画面的加载把各数据表按编号读进 DB_* : 行的次序, int/String/boolean/float 字段 */
	@Test
	public void startLoadsTables() {
		GameHost.toMain();
		Qiang[] q = DB_Qiang.qiang;
		assertEquals(10, q.length);
		for (int i = 0; i < q.length; i++) {
			// Row i must carry id i, so an array index can stand for the row's id.
			assertEquals(i, q[i].id);
		}
		assertEquals("黄金沙鹰", q[4].name);
		assertTrue(q[4].zuanShi);
		assertFalse(q[3].zuanShi);
		assertEquals(200, q[4].price);
		assertEquals(3, DB_Role.roles.length);
		assertEquals(1f, DB_Enemyrankinfo.enemyrankinfo[0].wait, 0);
	}
}
