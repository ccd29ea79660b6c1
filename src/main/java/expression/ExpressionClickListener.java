/*
 * Callback for a picked expression, reporting its name, icon and code.
 */
package expression;

public interface ExpressionClickListener {
    void onExpressionClick(String name,String icon, int code) ;
}
