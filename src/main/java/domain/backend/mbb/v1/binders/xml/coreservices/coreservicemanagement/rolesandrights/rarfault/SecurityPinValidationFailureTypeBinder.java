/*
 * Reads a security PIN validation failure element into a SecurityPinValidationFailureType, one
 * child element at a time. The text children challenge, reason and user are read through
 * SimpleTypeBinder and stored as strings, with null replaced by an empty string. The children
 * remainingTries and spinLockedWaitingTimeInSeconds are read the same way and then converted with
 * Long.parseLong. Unrecognised children are skipped and logged, and a number that fails to parse
 * reaches the caller as a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.SecurityPinValidationFailureType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityPinValidationFailureTypeBinder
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

      // The caller must leave the parser on this element's start tag, which is event 2.
      parser.require(2, ctx.namespace, ctx.name);

      SecurityPinValidationFailureType value = new SecurityPinValidationFailureType();

      boolean empty = parser.isEmptyElementTag();
      boolean done = false;
      boolean useTypeAttributes = false;

      while (!done) {
        int eventNode = parser.next();
        String textValue = parser.getText();

        switch (eventNode) {
        // Every delegate reads through its own end tag, so the next END_TAG seen here closes this
        // element. Children may come in any order, and a repeated child overwrites the earlier
        // value.
        case 3:
          done = true;
          break;
        case 4:
          useTypeAttributes = true;
          break;
        case 2:
          // SimpleTypeBinder checks its start tag against this name, so it must be set before each
          // delegation.
          childCtx.name = parser.getName();

          String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

          if (type != null) {
            int gtIdx = type.indexOf(':');
            if (gtIdx > -1) {
              // Strips a prefix, turning "xs:long" into "long".
              type = type.substring(gtIdx + 1);
            }
          }

          Object propValue = null;

          if ("challenge".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            // A null result is stored as "", so the challenge field never receives null from this
            // path.
            propValue = propValue == null ? "" : (String)propValue;

            value.setChallenge((String)propValue);
          } else if ("reason".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            propValue = propValue == null ? "" : (String)propValue;

            value.setReason((String)propValue);
          } else if ("remainingTries".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            // Text "3" becomes 3L. Text such as "three", or a null result, makes parseLong throw
            // NumberFormatException, which the catch below turns into a BinderException.
            value.setRemainingTries(Long.parseLong((String)propValue));
          } else if ("spinLockedWaitingTimeInSeconds".equals(parser.getName()))
          {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            // Same conversion as remainingTries: "300" gives 300L. Unlike the string fields, there
            // is no default for a missing value.
            value.setSpinLockedWaitingTimeInSeconds(Long.parseLong((String)propValue));
          } else if ("user".equals(parser.getName())) {
            IModelBinder propBinder = new SimpleTypeBinder();
            propValue = propBinder.parse(childCtx);

            propValue = propValue == null ? "" : (String)propValue;

            value.setUser((String)propValue);
          }
          else {
            String propertyName = parser.getName();
            // The whole unknown subtree is consumed so the loop resumes at this element's depth.
            parser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(propertyName).toString());
          }
        }

      }

      // Checks that the loop ended on this element's own end tag.
      parser.require(3, ctx.namespace, ctx.name);

      ctx.model = value;
      return value;
    } catch (NumberFormatException e) {
      // Covers the two parseLong calls above and reports the failure under this binder's class
      // name.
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
