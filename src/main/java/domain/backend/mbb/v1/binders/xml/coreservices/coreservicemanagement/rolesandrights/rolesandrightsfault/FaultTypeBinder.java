/*
 * Reads a fault element into the rolesandrightsfault FaultType model by walking its child
 * elements. A detail child is bound through ErrorTypeBinder, a securityPinValidationFailure child
 * through SecurityPinValidationFailureBinder, and anything else is skipped with a debug log. The
 * parser is shared with each delegate through one child context whose name is updated per child,
 * so every delegate must consume its child up to the child's end tag for the loop here to stay at
 * the right depth.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.error.genericerror.ErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.SecurityPinValidationFailure;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class FaultTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    try
    {
      XmlBindingContext ctx = (XmlBindingContext)context;

      KXmlParser parser = ctx.parser;
      // Namespace processing is enabled so getName yields local names for the comparisons in the
      // loop.
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

      BindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());

      // Requires a START_TAG (event 2) for the caller's namespace and name before any content is
      // read.
      parser.require(2, ctx.namespace, ctx.name);

      FaultType value = new FaultType();

      boolean empty = parser.isEmptyElementTag();
      boolean done = false;
      boolean useTypeAttributes = false;

      while (!done) {
        int eventNode = parser.next();
        String textValue = parser.getText();

        switch (eventNode) {
        // Reached only at this element's end, since children are fully consumed by delegates or
        // skipSubTree. An empty tag like <fault/> ends the loop at once, leaving detail and
        // securityPinValidationFailure unset.
        case 3:
          done = true;
          break;
        case 4:
          useTypeAttributes = true;
          break;
        case 2:
          // Points the shared child context at the current child, so the delegate's start-tag
          // check uses this name.
          childCtx.name = parser.getName();

          String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

          if (type != null) {
            int gtIdx = type.indexOf(':');
            if (gtIdx > -1) {
              // Keeps only the part after the first colon: "tns:FaultType" becomes "FaultType".
              type = type.substring(gtIdx + 1);
            }
          }

          Object propValue = null;

          if ("detail".equals(parser.getName())) {
            IModelBinder propBinder = new ErrorTypeBinder();
            propValue = propBinder.parse(childCtx);

            value.setDetail((ErrorType)propValue);
          } else if ("securityPinValidationFailure".equals(parser.getName())) {
            // Binds into the rolesandrightsfault SecurityPinValidationFailure model, not the
            // rarfault type.
            IModelBinder propBinder = new SecurityPinValidationFailureBinder();
            propValue = propBinder.parse(childCtx);

            value.setSecurityPinValidationFailure((SecurityPinValidationFailure)propValue);
          }
          else {
            String propertyName = parser.getName();
            // Unknown children and all their descendants are consumed, so the next event belongs
            // to this element again.
            parser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(propertyName).toString());
          }
        }

      }

      // Verifies that the loop stopped on this element's matching end tag.
      parser.require(3, ctx.namespace, ctx.name);

      // The model is also placed on the caller's context.
      ctx.model = value;
      return value;
    } catch (NumberFormatException e) {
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
