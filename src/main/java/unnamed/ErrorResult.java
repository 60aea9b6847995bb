/*
 * Mutable code and message pair built from a Volley error. Server errors keep their own code and
 * message, and any other error becomes code -1 with an empty message. Getters and setters wrap
 * their single statement in the same timing check, printing only above a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorResult {
 private int code; // 错误码
 private String message; // 错误信息

 /**
  * Example: a YGServerError carrying code 401 yields (401, its message), while a Volley
  * TimeoutError yields (-1, ""). A null error also fails the instanceof test and takes the
  * fallback without throwing.
  */
 public static ErrorResult fromVolleyError(VolleyError error) {
  long currentTimeMillis = System.currentTimeMillis();
  ErrorResult errorResult;
  if (error instanceof YGServerError) {
   YGServerError e = (YGServerError) error;
   errorResult = new ErrorResult(e.getErrorCode(), error.getMessage());
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1709623360526L) {
    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
   }
   return errorResult;
  }
  // Callers see -1 whenever the error is not a YGServerError, so -1 marks a non-server failure.
  errorResult = new ErrorResult(-1, "");
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1709623360526L) {
   System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
  }
  return errorResult;
 }


 // Getters and Setters
 public int getCode() {
  long currentTimeMillis = System.currentTimeMillis();
  try {
   return this.code;
  } finally {
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1709623360526L) {
    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
   }
  }
 }

 public void setCode(
         int code
 ) {
  long currentTimeMillis = System.currentTimeMillis();
  try {
   this.code = code;
  } finally {
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1709623360526L) {
    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
   }
  }
 }

 public String getMessage() {
  long currentTimeMillis = System.currentTimeMillis();
  try {
   return this.message;
  } finally {
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1709623360526L) {
    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
   }
  }
 }

 public void setMessage(
         String message
 ) {
  long currentTimeMillis = System.currentTimeMillis();
  try {
   this.message = message;
  } finally {
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1709623360526L) {
    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
   }
  }
 }

 // 构造函数
 public ErrorResult(
         int code, String message
 ) {
  // No validation is done: any code is accepted, and message may be null.
  this.code = code;
  this.message = message;
 }
}
