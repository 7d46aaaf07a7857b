/*
 * Checks that the generated Parcelable wrapper of AppVersionBean writes and reads back every field
 * unchanged, including a null one. The bean is wrapped and written to a pooled Parcel. The Parcel
 * is then rewound and read through CREATOR, and each field is compared.
 */
package net.brilator.merchant.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppVersionBeanParcelTest {

	@Test
	public void parcelRoundTripKeepsEveryField() {
		AppVersionBean bean = new AppVersionBean();
		bean.versionId = 7L;
		bean.versionName = "1.2.0";
		bean.versionCode = "12";
		bean.versionDate = "2015-06-01";
		bean.versionDownloadUrl = "http://127.0.0.1/app.apk";
		bean.versionDesc = "desc";
		bean.versionUpdateContent = "fixes";
		bean.forceUpdateFlag = "1";
		// memo stays null so that the round trip also covers a null String field, which assertNull
		// requires to come back as null.
		bean.memo = null;

		Parcel parcel = Parcel.obtain();
		new AppVersionBean$$Parcelable(bean).writeToParcel(parcel, 0);
		// Writing leaves the position at the end of the data, so without rewinding to 0 the reader
		// would start past everything written.
		parcel.setDataPosition(0);
		AppVersionBean read = AppVersionBean$$Parcelable.CREATOR.createFromParcel(parcel);
		// The parcel is recycled only after createFromParcel has finished reading from it.
		parcel.recycle();

		assertEquals(Long.valueOf(7L), read.versionId);
		assertEquals("1.2.0", read.versionName);
		assertEquals("12", read.versionCode);
		assertEquals("2015-06-01", read.versionDate);
		assertEquals("http://127.0.0.1/app.apk", read.versionDownloadUrl);
		assertEquals("desc", read.versionDesc);
		assertEquals("fixes", read.versionUpdateContent);
		assertEquals("1", read.forceUpdateFlag);
		assertNull(read.memo);
	}
}
