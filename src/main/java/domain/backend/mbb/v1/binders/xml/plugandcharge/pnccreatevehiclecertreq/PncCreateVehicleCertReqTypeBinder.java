/*
 * Binds the content of a create-vehicle-certificate request element into a
 * PncCreateVehicleCertReqType. The parser must sit on the element's start tag. The method then
 * reads events one at a time and hands each recognised child to a SimpleTypeBinder for its text.
 * It converts that text to Base64-decoded bytes, a long or a string and stores it through the
 * model's setters. Unknown children are skipped whole, the first end tag read ends the loop, and
 * the filled model is both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertReqType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncCreateVehicleCertReqTypeBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext xmlContext = (XmlBindingContext) context;
         KXmlParser p = xmlContext.parser;
         boolean isEmpty;
         p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

         // One child context is reused for every child: its namespace is fixed to the request
         // namespace and its name is reset before each child parse.
         XmlBindingContext nextContext = new XmlBindingContext(p, null, "http://www.vw.com/mbb/pncCreateVehicleCertReq", p.getName());
         // Unless the parser is on a start tag with the expected name and namespace, this throws
         // XmlPullParserException, which is wrapped below.
         p.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

         PncCreateVehicleCertReqType mObject = new PncCreateVehicleCertReqType();

         // Elements only
         boolean gotStartTag = false, done = false;
         String ws;
         isEmpty = p.isEmptyElementTag();

         // The first END_TAG read is taken as this element's close. That only holds if each child
         // parse leaves the parser on the child's own end tag, which skipSubTree does for unknown
         // children.
         while (!done) {
            int eventType = p.next();
            ws = p.getText();
            switch (eventType) {
            case XmlPullParser.START_TAG:
               nextContext.name = p.getName();
               String typeName = p.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
               if (typeName != null) {
                  int index = typeName.indexOf(':');
                  if (index > -1)
                     typeName = typeName.substring(index + 1);
               }

               // Children are matched by local name in any order. A repeated child calls its
               // setter again, and a child that never appears leaves its setter uncalled.
               if ("authenticationCode".equals(p.getName())) {
                  // got START_TAG simpletype
                  SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                  Object body = simpleTypeBinder.parse(nextContext);
                  // The text is Base64-decoded to bytes before it is stored, and the same is done
                  // for vehicleCertSigningReq.
                  mObject.setAuthenticationCode(Base64.decode((String) body));
               } else if ("obcSerialNumber".equals(p.getName())) {
                  // got START_TAG simpletype
                  SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                  Object body = simpleTypeBinder.parse(nextContext);
                  // A null body from the simple binder is stored as "" rather than null;
                  // rootCertContainerId gets the same guard.
                  mObject.setObcSerialNumber((body == null ? "" : (String) body));
               } else if ("rootCertContainerId".equals(p.getName())) {
                  // got START_TAG simpletype
                  SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                  Object body = simpleTypeBinder.parse(nextContext);
                  mObject.setRootCertContainerId((body == null ? "" : (String) body));
               } else if ("sessionCounterPncEcu".equals(p.getName())) {
                  // got START_TAG simpletype
                  SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                  Object body = simpleTypeBinder.parse(nextContext);
                  // This field has no null guard. Text "42" stores 42L, while null or "4x" makes
                  // Long.parseLong throw NumberFormatException, which the catch below turns into a
                  // BinderException.
                  mObject.setSessionCounterPncEcu(Long.parseLong((String) body));
               } else if ("vehicleCertSigningReq".equals(p.getName())) {
                  // got START_TAG simpletype
                  SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                  Object body = simpleTypeBinder.parse(nextContext);
                  mObject.setVehicleCertSigningReq(Base64.decode((String) body));
               } else {
                  // Found other (global) element declaration
                  String name = p.getName();
                  // skipSubTree leaves the parser on the unknown child's matching end tag, so that
                  // END_TAG is consumed here and does not end the loop.
                  p.skipSubTree();
                  Log.d(getClass().getName(), "Unknown element: " + name);
               }
               break;
            case XmlPullParser.END_TAG:
               done = true;
               break;
            case XmlPullParser.TEXT:
               gotStartTag = true;
               break;
            default:
               break;
            }
         }
         // Checks that the loop stopped on this element's own close and not on some other end tag.
         p.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
         // The model is stored on the caller's context as well as returned, so the caller can read
         // it from either.
         xmlContext.model = mObject;
         return mObject;
      } catch (NumberFormatException e) {
         // Long.parseLong() -> input could not be parsed.
         Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
         // Each handled failure is logged and rethrown as BinderException with the original as
         // cause. Other runtime exceptions, such as a failed cast of the body, pass through
         // unwrapped.
         throw new BinderException(e.getMessage(), e);
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while binding", e);
         throw new BinderException(e.getMessage(), e);
      } catch (XmlPullParserException e) {
         Log.e(getClass().getName(), "Failed to parse XML input", e);
         throw new BinderException(e.getMessage(), e);
      }
   }
}
