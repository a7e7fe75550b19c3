/* Stand-in for the ASUS push / OAID service library (cn.asus.push), which no registry serves: the data type its binder callback carries. */
package cn.asus.push;

public class DataBuffer {
}
