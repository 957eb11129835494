/*
 * Binds an odcConfStatus data element into a DataType. Each child element is dispatched, by local
 * name, to the binder for one of six problem kinds, and the bound object is stored through the
 * matching setter. The parser must start on the data element's start tag. Each child binder
 * consumes its child through the child's end tag, so this loop sees only direct children and stops
 * at the element's own end tag. Several kinds may be set on one DataType, since the loop does not
 * stop after the first match.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.AgentNotAvailableType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusBlacklistViolationType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DataType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DiagnosisBlacklistViolationType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.GenericProblemType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.InsufficientResourcesType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignatureCheckFailedType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataTypeBinder implements IModelBinder {
 
  public Object parse(BindingContext ctx) throws BinderException {
    
    try {
      XmlBindingContext bndCtx = (XmlBindingContext)ctx;
      KXmlParser parser = bndCtx.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // Shared by all six child binders. Its name is overwritten for each child before the call,
      // and the model each child binder stores on it is replaced by the next child's.
      BindingContext childCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/odcConfStatus", parser.getName());

      // Precondition: the parser must be on this element's start tag with the context's name and
      // namespace.
      parser.require(XmlPullParser.START_TAG, bndCtx.namespace, bndCtx.name);
      
      DataType model = new DataType();

      parser.isEmptyElementTag();

      boolean isCharacter = false;
      boolean done = false;

      // Ends on the first END_TAG at this level. Nested binders and skipSubTree each leave the
      // parser on the end tag of the child they handled, and the next() call steps past it.
      while (!done) {
        int event = parser.next();
        String text = parser.getText();

        switch (event) {
        case XmlPullParser.START_TAG:

          // Must be set before dispatch, because each child binder learns its element's name only
          // through childCtx.
          childCtx.name = parser.getName();
          String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

          if (xsiType != null) {
            int i = xsiType.indexOf(':');
            if (i > -1) {
              xsiType = xsiType.substring(i + 1); // strip off the namespace
            }
          }

          // Only the local name picks the binder. Namespace and any xsi:type value play no part in
          // the choice.
          if ("agentNotAvailable".equals(parser.getName())) {
            IModelBinder binder = new AgentNotAvailableTypeBinder();
            Object obj = binder.parse(childCtx);
            // A repeated child of the same kind calls its setter again with the newer object.
            model.setAgentNotAvailable((AgentNotAvailableType)obj);
          }
          else if ("busBlacklistViolation".equals(parser.getName())) {
            IModelBinder binder = new BusBlacklistViolationTypeBinder();
            Object obj = binder.parse(childCtx);
            model.setBusBlacklistViolation((BusBlacklistViolationType)obj);
          }
          else if ("diagnosisBlacklistViolation".equals(parser.getName())) {
            IModelBinder binder = new DiagnosisBlacklistViolationTypeBinder();
            Object obj = binder.parse(childCtx);
            model.setDiagnosisBlacklistViolation((DiagnosisBlacklistViolationType)obj);
          }
          else if ("genericProblem".equals(parser.getName())) {
            IModelBinder binder = new GenericProblemTypeBinder();
            Object obj = binder.parse(childCtx);
            model.setGenericProblem((GenericProblemType)obj);
          }
          else if ("insufficientResources".equals(parser.getName())) {
            IModelBinder binder = new InsufficientResourcesTypeBinder();
            Object obj = binder.parse(childCtx);
            model.setInsufficientResources((InsufficientResourcesType)obj);
          }
          else if ("signatureCheckFailed".equals(parser.getName())) {
            IModelBinder binder = new SignatureCheckFailedTypeBinder();
            Object obj = binder.parse(childCtx);
            model.setSignatureCheckFailed((SignatureCheckFailedType)obj);
          }
          else {
            String uri = parser.getName();
            // Consumes the unknown child with all its nested content, so unexpected structure does
            // not end the loop early.
            parser.skipSubTree();
            Log.d(getClass().getName(), "Unknown element: " + uri);
          }

          break;

        case XmlPullParser.END_TAG:
          done = true;
          break;

        case XmlPullParser.TEXT:
          isCharacter = true;
        }
      }

      // Confirms the loop stopped on this element's own closing tag, which is where the caller
      // expects the parser to be left.
      parser.require(XmlPullParser.END_TAG, bndCtx.namespace, bndCtx.name);
      // The bound model is published on the caller's context as well as returned.
      bndCtx.model = model;
      return model;
      
    } catch(NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch(IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch(XmlPullParserException e) {
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }

  }  // end of parse



}
