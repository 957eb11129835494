/*
 * Binds the content of a create-vehicle-certificate response element into a
 * PncCreateVehicleCertResType. Starting on the element's start tag, it reads events one at a time.
 * A sessionCounterPncEcu child is read as text by SimpleTypeBinder and parsed as a long, and any
 * other child is skipped whole. The first end tag read ends the loop, and the model is returned
 * and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncCreateVehicleCertResTypeBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext xmlContext = (XmlBindingContext) context;
         KXmlParser p = xmlContext.parser;
         boolean isEmpty;
         p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

         // One child context is reused: its namespace is fixed to the response namespace and its
         // name is reset before each child parse.
         XmlBindingContext nextContext = new XmlBindingContext(p, null, "http://www.vw.com/mbb/pncCreateVehicleCertRes", p.getName());
         // Unless the parser is on a start tag with the expected name and namespace, this throws
         // XmlPullParserException, which is wrapped below.
         p.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

         PncCreateVehicleCertResType mObject = new PncCreateVehicleCertResType();

         // Elements only
         boolean gotStartTag = false, done = false;
         String ws;
         isEmpty = p.isEmptyElementTag();

         // The first END_TAG read is treated as this element's close, so each child parse must
         // leave the parser on that child's own end tag.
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

               // Only this one child is bound. If it repeats, the setter runs once per occurrence,
               // and if it is absent the setter is never called.
               if ("sessionCounterPncEcu".equals(p.getName())) {
                  // got START_TAG simpletype
                  SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                  Object body = simpleTypeBinder.parse(nextContext);
                  // Text "42" stores 42L. Null or non-numeric text makes Long.parseLong throw
                  // NumberFormatException, which becomes a BinderException below.
                  mObject.setSessionCounterPncEcu(Long.parseLong((String) body));
               } else {
                  // Found other (global) element declaration
                  String name = p.getName();
                  // skipSubTree leaves the parser on the unknown child's matching end tag, so that
                  // END_TAG does not end the loop.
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
         // Checks that the loop stopped on this element's own close.
         p.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
         xmlContext.model = mObject;
         return mObject;
      } catch (NumberFormatException e) {
         // Long.parseLong() -> input could not be parsed.
         Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
         // Each handled failure is logged and rethrown as BinderException with the original as
         // cause, while other runtime exceptions pass through.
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
