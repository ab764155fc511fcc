package com.belvalin.parsexml;

import static org.junit.Assert.assertEquals;

import com.belvalin.entity.HospitalBean1;
import com.belvalin.entity.SBMXInfo;
import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.entity.SBYLJFFInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The list rules of ParseXmlInfo that the account, pension and card queries rest on. */
@RunWith(RobolectricTestRunner.class)
public class ParseXmlInfoListTest {

    @Test
    public void resultdataAndCardListRules() throws Exception {
        ParseXmlInfo parser = new ParseXmlInfo();
        // Segment 0 is the header: no record in it, none from an empty reply.
        assertEquals(0, parser.getYLZHInfo("<YLBXYECX><resultdata>errflag:0</resultdata></YLBXYECX>").size());
        assertEquals(0, parser.getYLJFFinfo("").size());

        // Money keeps 2 decimals (cut, not rounded); a key missing from a record keeps the last one's value.
        List<SBYLBXInfo> years = parser.getYLBXinfo("<ZZYLBXCX><resultdata>errflag:0;aae001:1995,aac001:1000101,"
                + "aac003:张建国,bac036:0.00,aic072:768.00,bac040:12;aae001:1996,aac001:1000101,bac036:768.456,"
                + "aic072:829.44,bac040:24</resultdata></ZZYLBXCX>");
        assertEquals(2, years.size());
        assertEquals("0.00", years.get(0).getBac036());
        assertEquals("768.45", years.get(1).getBac036());
        assertEquals("张建国", years.get(1).getAac003());

        List<SBYLJFFInfo> paid = parser.getYLJFFinfo("<YLJFFMXCX><resultdata>errflag:0;aac001:1000101,aae002:202012,"
                + "aic142:3450.809,aae092:基本养老金</resultdata></YLJFFMXCX>");
        assertEquals("202012", paid.get(0).getAae002());
        assertEquals("3450.80", paid.get(0).getAic142());
        // Rates keep 3 decimals.
        assertEquals("0.080", parser.getYLAJFinfo("<SDRSJFMX><resultdata>errflag:0;aae002:202001,aaa041:0.08000,"
                + "bac027:4500.00</resultdata></SDRSJFMX>").get(0).getAaa041());

        // Card transactions: the page's EFLAG goes into every record; DCFLAG ends a record.
        List<SBMXInfo> page = parser.getSBMXInfo("<SDRSYBMX><EFLAG>1</EFLAG>"
                + "<RecordSet><ID>1</ID><AMOUNT>3580</AMOUNT><BALANCE>250000</BALANCE><BUSIDATE>2024-05-02 10:15:32"
                + "</BUSIDATE><ADRESS>建联中药店</ADRESS><SUMMARY>药店购药</SUMMARY><DCFLAG>1</DCFLAG></RecordSet>"
                + "<RecordSet><ID>2</ID><AMOUNT>21540</AMOUNT><BALANCE>271540</BALANCE><BUSIDATE>2024-05-03 08:00:00"
                + "</BUSIDATE><ADRESS>济南市医疗保障局</ADRESS><SUMMARY>个人账户划入</SUMMARY><DCFLAG>2</DCFLAG></RecordSet>"
                + "</SDRSYBMX>");
        assertEquals(2, page.size());
        assertEquals("1", page.get(1).getEflag());
        assertEquals("建联中药店", page.get(0).getAddress());
        assertEquals("2", page.get(1).getDcflag());
    }

    @Test
    public void shortAndEmptyValuesAndBothCasesOfAKey() throws Exception {
        // One decimal is kept as it is, an empty value reads as empty, and bac036 and BAC036 stay apart.
        SBYLBXInfo year = new ParseXmlInfo().getYLBXinfo("<ZZYLBXCX><resultdata>errflag:0;aae001:1996,aac001:1000101,"
                + "aac003:,bac036:768.5,BAC036:829.44</resultdata></ZZYLBXCX>").get(0);
        assertEquals("768.5", year.getBac036());
        assertEquals("829.44", year.getBAC036());
        assertEquals("", year.getAac003());
        HospitalBean1 filing = ParseXmlInfo.getPersonHospital("<r><r_move_reg_ksyd>qsrq:20240101,zzrq:,xm:张建国"
                + "</r_move_reg_ksyd></r>").get(0);
        assertEquals("", filing.getZzrq());
        assertEquals("张建国", filing.getXm());
    }
}
