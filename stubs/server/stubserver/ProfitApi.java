/*
 * Replacement server: the user's profit figures, computed from his own orders, and cash withdrawal.
 * His settled commission is his balance; each withdrawal he asks for is a row (uid, money, pay_type) of the
 * withdrawals table, and their sum is "withdrawing".
 */
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

class ProfitApi {
    static void register(StubServer server) {
        server.route("user/profit", call -> {
            Map<String, Object> user = call.user();
            Object uid = user.get("uid");
            LocalDate today = LocalDate.now(), month = today.withDayOfMonth(1), ever = LocalDate.MIN;
            LocalDate lastMonth = month.minusMonths(1), lastMonthEnd = month.minusDays(1), yesterday = today.minusDays(1);
            Map<String, Object> balance = balance(server, user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("credit3", balance.get("total"));
            data.put("withdraw", balance.get("withdrawable"));
            data.put("sum_price", sum(server, uid, null, "01", ever, today, false));
            data.put("unliquidated", sum(server, uid, null, "0", ever, today, false));
            for (String platform : new String[]{"tb", "jd", "pdd"}) {
                Map<String, Object> figures = new LinkedHashMap<>();
                figures.put("sum_price", sum(server, uid, platform, "01", ever, today, false));
                figures.put("last_month_settlement", sum(server, uid, platform, "1", lastMonth, lastMonthEnd, false));
                figures.put("thismonth_settlement", sum(server, uid, platform, "1", month, today, false));
                figures.put("last_month_payment", sum(server, uid, platform, "01", lastMonth, lastMonthEnd, false));
                figures.put("today_payment", sum(server, uid, platform, "01", today, today, false));
                figures.put("today_count", sum(server, uid, platform, "01", today, today, true));
                figures.put("yesterday_payment", sum(server, uid, platform, "01", yesterday, yesterday, false));
                figures.put("yesterday_count", sum(server, uid, platform, "01", yesterday, yesterday, true));
                data.put(platform, figures);
            }
            return data;
        });
        server.route("user/balance", call -> balance(call.server, call.user()));
        server.route("user/withdraw", call -> {
            Map<String, Object> user = call.user();
            BigDecimal money;
            try {
                money = new BigDecimal(call.get("money"));
            } catch (NumberFormatException e) {
                money = BigDecimal.ZERO;
            }
            if (money.signum() <= 0) {
                throw new StubServer.Refused("请输入正确的提现金额");
            }
            Map<String, Object> balance = balance(call.server, user);
            if (money.compareTo(new BigDecimal((String) balance.get("withdrawable"))) > 0) {
                throw new StubServer.Refused("可提现金额不足");
            }
            Map<String, Object> withdrawal = new LinkedHashMap<>();
            withdrawal.put("uid", user.get("uid"));
            withdrawal.put("money", money.toPlainString());
            withdrawal.put("pay_type", call.get("pay_type"));
            call.server.table("withdrawals").add(withdrawal);
            return balance(call.server, user);
        });
    }

    /** total = settled commission, withdrawing = asked for, withdrawable = the rest. */
    private static Map<String, Object> balance(StubServer server, Map<String, Object> user) {
        BigDecimal total = new BigDecimal(sum(server, user.get("uid"), null, "1", LocalDate.MIN, LocalDate.now(), false));
        BigDecimal withdrawing = new BigDecimal("0.00");
        for (Map<String, Object> withdrawal : server.table("withdrawals")) {
            if (user.get("uid").equals(withdrawal.get("uid"))) {
                withdrawing = withdrawing.add(new BigDecimal(String.valueOf(withdrawal.get("money"))));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total.toPlainString());
        data.put("withdrawable", total.subtract(withdrawing).toPlainString());
        data.put("withdrawing", withdrawing.toPlainString());
        return data;
    }

    /** Commission (or with count, the number) of the user's orders on the platform (any when null), of a status in statuses, dated from..to. */
    private static String sum(StubServer server, Object uid, String platform, String statuses, LocalDate from, LocalDate to, boolean count) {
        BigDecimal total = new BigDecimal("0.00");
        int n = 0;
        for (Map<String, Object> order : server.table("orders")) {
            LocalDate day = LocalDate.parse(String.valueOf(order.get("time")).substring(0, 10));
            if (uid.equals(order.get("uid")) && (platform == null || platform.equals(order.get("platform")))
                    && statuses.contains(String.valueOf(order.get("status"))) && !day.isBefore(from) && !day.isAfter(to)) {
                total = total.add(new BigDecimal(String.valueOf(order.get("commission"))));
                n++;
            }
        }
        return count ? String.valueOf(n) : total.toPlainString();
    }
}
