/*
 * Reads a security PIN validation failure element into the rolesandrightsfault
 * SecurityPinValidationFailure model. The method loops over child elements and hands each known
 * child to SimpleTypeBinder. The challenge, user and reason children are stored as strings, and a
 * null result becomes "". The delay child is converted with Long.parseLong, and unknown children
 * are skipped and logged. Every delegate shares the parser and one child context that is renamed
 * per child.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.SecurityPinValidationFailure;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityPinValidationFailureBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    try
    {
      XmlBindingContext ctx = (XmlBindingContext)context;

      KXmlParser parser = ctx.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

      BindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());

      // The caller must position the parser on this element's start tag, event 2.
      parser.require(2, ctx.namespace, ctx.name);

      SecurityPinValidationFailure value = new SecurityPinValidationFailure();

      boolean empty = parser.isEmptyElementTag();
      boolean done = false;
      boolean useTypeAttributes = false;

      while (!done) {
        int eventNode = parser.next();
        String textValue = parser.getText();

        switch (eventNode) {
        // Delegates and skipSubTree consume each child through its end tag, so this END_TAG is the
        // element's own. Child order does not matter, and a repeated child replaces the earlier
        // value.
        case 3:
          done = true;
          break;
        case 4:
          useTypeAttributes = true;
          break;
        case 2:
          // SimpleTypeBinder's start-tag check uses this name, so it is reset before every
          // delegation.
          childCtx.name = parser.getName();

          String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

          if (type != null) {
            int gtIdx = type.indexOf(':');
            if (gtIdx > -1) {
              // Removes a namespace prefix, so "xsd:string" becomes "string".
              type = type.substring(gtIdx + 1);
            }
          }

          Object propValue = null;

          if ("challenge".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            // A null result is replaced by "", so challenge is never set to null here; user and
            // reason follow the same rule.
            propValue = propValue == null ? "" : (String)propValue;

            value.setChallenge((String)propValue);
          } else if ("user".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            propValue = propValue == null ? "" : (String)propValue;

            value.setUser((String)propValue);
          } else if ("reason".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            propValue = propValue == null ? "" : (String)propValue;

            value.setReason((String)propValue);
          } else if ("delay".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            // Text "30" gives 30L. A non-numeric text such as "30s", or a null result, makes
            // parseLong throw NumberFormatException, which becomes a BinderException below.
            value.setDelay(Long.parseLong((String)propValue));
          }
          else {
            String propertyName = parser.getName();
            // Consumes the unknown child's whole subtree before logging its name.
            parser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(propertyName).toString());
          }
        }

      }

      // Confirms that the loop ended on the end tag for the caller's namespace and name.
      parser.require(3, ctx.namespace, ctx.name);

      ctx.model = value;
      return value;
    } catch (NumberFormatException e) {
      // The only number parsing in this binder is the delay conversion, so this catch reports that
      // failure.
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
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
