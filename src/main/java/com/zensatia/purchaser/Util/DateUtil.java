/*
 * Converts between epoch-millisecond values and patterned date strings. Each method builds its own
 * SimpleDateFormat, so no formatter is shared between calls, and all of them use the device's
 * default time zone. getMyData turns a timestamp into a relative label, timeCompare orders two
 * patterned strings, and getDay and getOldDate format today or a day shifted from it.
 */
package com.zensatia.purchaser.Util;

import com.example.library.util.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {


    /**
     * Both the timestamp and now are formatted as yyyy-MM-dd HH:mm, and each field is cut out at a
     * fixed offset; the variables named second take the minutes at offsets 14-16. A non-numeric
     * str throws NumberFormatException.
     */
    public static String getMyData(String str){
        SimpleDateFormat sdr=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date nowTime = new Date(Long.parseLong(str));

        Date date = new Date(System.currentTimeMillis());
        String ris=sdr.format(new Date(System.currentTimeMillis()));

        int year= Integer.parseInt(sdr.format(nowTime).substring(0,4));
        int month=Integer.parseInt(sdr.format(nowTime).substring(5,7));
        int day=Integer.parseInt(sdr.format(nowTime).substring(8,10));
        int hour=Integer.parseInt(sdr.format(nowTime).substring(11,13));
        int second= Integer.parseInt(sdr.format(nowTime).substring(14,16));

        int cyear= Integer.parseInt(sdr.format(date).substring(0,4));
        int cmonth=Integer.parseInt(sdr.format(date).substring(5,7));
        int cday=Integer.parseInt(sdr.format(date).substring(8,10));
        int chour=Integer.parseInt(sdr.format(date).substring(11,13));
        int csecond= Integer.parseInt(sdr.format(date).substring(14,16));

        // The tests run from year down, and an earlier year or month returns the timestamp's date
        // alone.
        if(cyear>year){
            ris=year+"-"+sdr.format(nowTime).substring(5,7)+"-"+sdr.format(nowTime).substring(8,10);
            return ris;

        }else if(cmonth>month){
            ris=year+"-"+sdr.format(nowTime).substring(5,7)+"-"+sdr.format(nowTime).substring(8,10);
            return ris;
        }else if(cday>day){
            // When the year and month match and now's day is ahead, current day 15 with day 13
            // gives the two-days-ago label, day 14 gives the yesterday label and day 11 gives the
            // full date.
            if(cday-day>2){
                ris=year+"-"+sdr.format(nowTime).substring(5,7)+"-"+sdr.format(nowTime).substring(8,10);
                return ris;
            }else if(cday-day==2){
                ris="前天";
                return ris;
            }else if(cday-day==1){
                ris="昨天";
                return ris;
            }else{
                ris=sdr.format(nowTime).substring(11,13)+":"+sdr.format(nowTime).substring(14,16);
                return ris;
            }

        }else{
            // When no greater-than test holds, as for a time earlier today, only HH:mm is
            // returned, for example 09:05.
            ris=sdr.format(nowTime).substring(11,13)+":"+sdr.format(nowTime).substring(14,16);

            return ris;

        }

    }


    /**
     * Returns 1 when t2 is before t1, 2 when they are equal and 3 when t2 is after. It returns 0
     * when either string fails to parse, because the exception is swallowed. With pattern HH:mm,
     * t1 10:00 and t2 09:30 give 1.
     */
    public static int timeCompare(String t1, String t2, String format) {
        int result=0;
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            Date date1 = formatter.parse(t1);
            Date date2 = formatter.parse(t2);
            if(date2.getTime()<date1.getTime()){
                result=1;
            }else if(date2.getTime() == date1.getTime()){
                result=2;
            }else if(date2.getTime() > date1.getTime()){
                result=3;
            }

        } catch (Exception e) {
        }
        return result;
    }


    public static String getDay(String format) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    /*
         * 将时间转换为时间戳
         */
    public static String dateToStamp(String time, String partent) throws ParseException {
        String res;
        SimpleDateFormat sdf = new SimpleDateFormat(partent);
        // A string that does not match the pattern throws ParseException to the caller instead of
        // being swallowed.
        Date d = sdf.parse(time);
        long l = d.getTime();
        String str = String.valueOf(l);
        res = str;
        return res;
    }

    public static Long getStringToDate(String dateString, String pattern) {
        DateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // On ParseException, date keeps its initial value, so bad input yields the current
            // time.
            date = sdf.parse(dateString);
        } catch (ParseException e) {

        }
        return date.getTime();
    }

//获得相对今天偏移n天的日期
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so day 30 plus 5 in a 30-day month rolls over to day 5
        // of the next month. A negative distanceDay moves back.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtil.e("前7天"+dft.format(endDate));
        return dft.format(endDate);
    }
}
